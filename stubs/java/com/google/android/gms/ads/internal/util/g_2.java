// Stand-in for Google Mobile Ads SDK internals (called members only).
package com.google.android.gms.ads.internal.util;

import android.content.Context;

import ads.mediation.OfflinePingSender;

public class g_2 {
    public static boolean j;

    public static OfflinePingSender c(Context context) {
        return null;
    }

    public static void l(Context context, String first, String second) {
    }
}

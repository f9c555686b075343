// Stand-in for Mobile Ads' internal data source constants (called members only).
package com.google.android.gms.internal.ads;

public class f2_2 {
    public static int J;
}

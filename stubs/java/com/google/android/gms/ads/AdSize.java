// Stand-in for Google Mobile Ads (called members only).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Ignores width and returns an empty size; the SDK computes an adaptive banner height for
        // the given width.
        return new AdSize();
    }
}

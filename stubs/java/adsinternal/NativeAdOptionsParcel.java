// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(NativeAdOptions options) {
    }
}

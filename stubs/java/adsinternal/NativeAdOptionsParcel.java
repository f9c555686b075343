// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public class NativeAdOptionsParcel extends l3.yq {
    public NativeAdOptionsParcel(NativeAdOptions options) {
        super(options);
    }
}

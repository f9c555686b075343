// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public class NativeOptionsParcel extends l3.yq {
    public NativeOptionsParcel(NativeAdOptions options) {
        super(options);
    }
}

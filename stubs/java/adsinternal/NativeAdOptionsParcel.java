// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

public class NativeAdOptionsParcel extends l3.yq {
    public NativeAdOptionsParcel(o2.d_2 options) {
        super(options);
    }
}

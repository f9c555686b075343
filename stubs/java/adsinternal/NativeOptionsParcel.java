// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

public class NativeOptionsParcel extends l3.yq {
    public NativeOptionsParcel(o2.d_2 options) {
        super(options);
    }
}

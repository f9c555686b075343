// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

public class NativeAdListenerWrapper extends l3.kz {
    public NativeAdListenerWrapper(y2.b_2.c_2 listener) {
        super(listener);
    }
}

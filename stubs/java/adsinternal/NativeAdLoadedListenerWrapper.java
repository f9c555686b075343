// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

public class NativeAdLoadedListenerWrapper extends l3.kz {
    public NativeAdLoadedListenerWrapper(y2.b_2.c_2 listener) {
        super(listener);
    }
}

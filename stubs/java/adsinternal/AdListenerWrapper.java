// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

public class AdListenerWrapper extends l3.nk {
    public AdListenerWrapper(l2.b_2 listener) {
        super(listener);
    }
}

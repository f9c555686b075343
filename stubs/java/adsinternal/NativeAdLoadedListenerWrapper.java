// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdLoadedListenerWrapper extends l3.kz {
    public NativeAdLoadedListenerWrapper(NativeAd.OnNativeAdLoadedListener listener) {
        super(listener);
    }
}

// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdListenerWrapper extends l3.kz {
    public NativeAdListenerWrapper(NativeAd.OnNativeAdLoadedListener listener) {
        super(listener);
    }
}

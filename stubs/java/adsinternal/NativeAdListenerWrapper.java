// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdListenerWrapper {
    final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdListenerWrapper(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}

// Stand-in for Google Mobile Ads (called members only).
package l3;

import com.google.android.gms.ads.nativead.NativeAd;

public class kz {
    final NativeAd.OnNativeAdLoadedListener listener;

    public kz(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}

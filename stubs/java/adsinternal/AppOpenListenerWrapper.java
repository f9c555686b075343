// Stand-in for Google Mobile Ads (called members only).
package adsinternal;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenListenerWrapper {
    final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenListenerWrapper(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
    }
}

// Stand-in for Google Mobile Ads (called members only).
package l3;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class dg {
    final AppOpenAd.AppOpenAdLoadCallback callback;

    public dg(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
    }
}

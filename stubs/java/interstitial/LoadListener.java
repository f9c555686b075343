// Stand-in for Google Mobile Ads (called members only).
package interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class LoadListener extends u2.b_2 {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError error);

    @Override
    public void a(LoadAdError error) {
        onAdFailedToLoad(error);
    }

    @Override
    public void b(Object ad) {
        onAdLoaded(ad);
    }
}

// Stand-in for Google Mobile Ads (called members only).
package interstitial;

import ads.LoadFailure;

public abstract class LoadListener extends u2.b_2 {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadFailure error);

    @Override
    public void a(l2.k_2 error) {
        onAdFailedToLoad(error);
    }

    @Override
    public void b(Object ad) {
        onAdLoaded(ad);
    }
}

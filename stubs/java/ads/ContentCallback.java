// Stand-in for Google Mobile Ads (called members only).
package ads;

import com.google.android.gms.ads.AdError;

public abstract class ContentCallback extends l2.j_2 {
    public abstract void onAdDismissed();

    public abstract void onAdFailedToShow(AdError error);

    public abstract void onAdImpression();

    public abstract void onAdShowed();

    @Override
    public void a() {
        onAdDismissed();
    }

    @Override
    public void b(AdError error) {
        onAdFailedToShow(error);
    }

    @Override
    public void c() {
        onAdImpression();
    }

    @Override
    public void d() {
        onAdShowed();
    }
}

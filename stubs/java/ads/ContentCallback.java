// Stand-in for Google Mobile Ads (called members only).
package ads;

public abstract class ContentCallback extends l2.j_2 {
    public abstract void onAdDismissed();

    public abstract void onAdFailedToShow(AdFailure error);

    public abstract void onAdImpression();

    public abstract void onAdShowed();

    @Override
    public void a() {
        onAdDismissed();
    }

    @Override
    public void b(l2.a_2 error) {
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

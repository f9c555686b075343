// Stand-in for Google Mobile Ads (called members only).
package ads;

public abstract class AdEventListener extends l2.b_2 {
    public abstract void onAdFailedToLoad(AdLoadFailure error);

    @Override
    public void c(l2.k_2 error) {
        onAdFailedToLoad(error);
    }
}

// Stand-in for Google Mobile Ads (called members only).
package ads;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdEventListener extends l2.b_2 {
    public abstract void onAdFailedToLoad(LoadAdError error);

    @Override
    public void c(LoadAdError error) {
        onAdFailedToLoad(error);
    }
}

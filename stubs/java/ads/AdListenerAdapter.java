// Stand-in for Google Mobile Ads (called members only).
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public abstract class AdListenerAdapter extends l2.b_2 {
    public abstract void onAdFailedToLoad(AdError error);

    @Override
    public void c(LoadAdError error) {
        onAdFailedToLoad(error);
    }
}

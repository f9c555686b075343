// Stand-in for Google Mobile Ads (called members only).
package n2;

import com.google.android.gms.ads.FullScreenContentCallback;
import android.app.Activity;

public class a_2 extends interstitial.InterstitialAd {
    public void a(FullScreenContentCallback contentCallback) {
        setContentCallback(contentCallback);
    }

    public void b(Activity activity) {
        show(activity);
    }

    public abstract static class a_3 extends u2.b_2 {
    }
}

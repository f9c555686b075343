// Stand-in for Google Mobile Ads (called members only).
package n2;

import android.app.Activity;

public class a_2 extends interstitial.InterstitialAd {
    public void a(l2.j_2 contentCallback) {
        setContentCallback(contentCallback);
    }

    public void b(Activity activity) {
        show(activity);
    }

    public abstract static class a_3 extends u2.b_2 {
    }
}

// Stand-in for Google Mobile Ads (called members only).
package interstitial;

import android.app.Activity;
import android.content.Context;

import ads.AdCore;

public class InterstitialAd {
    private l2.j_2 contentCallback;

    public static void load(Context context, String adUnitId, l2.e_2 request, u2.b_2 callback) {
        AdCore.load(adUnitId, callback::a, () -> callback.b(new Interstitial()));
    }

    public void setContentCallback(l2.j_2 contentCallback) {
        this.contentCallback = contentCallback;
    }

    public void show(Activity activity) {
        AdCore.post(() -> {
            if (contentCallback != null) {
                contentCallback.d();
                contentCallback.a();
            }
        });
    }
}

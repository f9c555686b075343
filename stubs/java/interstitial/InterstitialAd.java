// Stand-in for Google Mobile Ads (called members only).
package interstitial;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import android.app.Activity;
import android.content.Context;

import ads.AdCore;

public class InterstitialAd {
    private FullScreenContentCallback contentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, u2.b_2 callback) {
        AdCore.load(adUnitId, callback::a, () -> callback.b(new Interstitial()));
    }

    public void setContentCallback(FullScreenContentCallback contentCallback) {
        this.contentCallback = contentCallback;
    }

    public void show(Activity activity) {
        AdCore.post(() -> {
            if (contentCallback != null) {
                contentCallback.onAdShowedFullScreenContent();
                contentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}

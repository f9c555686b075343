// Stand-in for Google Mobile Ads (called members only).
package u2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import android.app.Activity;
import android.content.Context;

public class a_2 extends interstitial.InterstitialAd {
    public static void a(Context context, String adUnitId, AdRequest request, b_2 callback) {
        load(context, adUnitId, request, callback);
    }

    public void b(FullScreenContentCallback contentCallback) {
        setContentCallback(contentCallback);
    }

    public void d(Activity activity) {
        show(activity);
    }
}

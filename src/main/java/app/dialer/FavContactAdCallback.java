package app.dialer;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import com.calrelio.indian.application.voice_caller_dialer.Activity.FavContactActivity;

import util.PreferenceUtils;

/**
 * Callback attached to each interstitial loaded for FavContactActivity. Only
 * onAdDismissedFullScreenContent() does anything; the other callbacks are left empty.
 */
public class FavContactAdCallback extends FullScreenContentCallback {
    public final FavContactAdLoader parent;

    // Once the shown interstitial goes away, start loading the next one.
    @Override
    public void onAdDismissedFullScreenContent() {
        FavContactActivity favActivity = parent.activity;
        String id1 = PreferenceUtils.getString(favActivity, "third_a_interstitial");

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // Reloading always starts from "third_a_interstitial", so each round goes back to the
        // primary unit before its fallback.
        InterstitialAd.load(favActivity, id1, adRequest, new FavContactAdLoader(favActivity, id1));
    }

    @Override
    public void onAdImpression() {}
    @Override
    public void onAdShowedFullScreenContent() {}
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public FavContactAdCallback(FavContactAdLoader loaderInstance) {
        parent = loaderInstance;
    }
}

package app.dialer;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import com.calrelio.indian.application.voice_caller_dialer.Activity.HomeActivity;

import util.PreferenceUtils;

/**
 * Callback attached to each interstitial loaded for HomeActivity. Only
 * onAdDismissedFullScreenContent() does anything; the other callbacks are left empty.
 */
public class HomeAdCallback extends FullScreenContentCallback {
    public final HomeAdLoader parent;

    // Once the shown interstitial goes away, start loading the next one.
    @Override
    public void onAdDismissedFullScreenContent() {
        HomeActivity homeActivity = parent.activity;
        String id = PreferenceUtils.getString(homeActivity, "second_a_interstitial");

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // Reloading always starts from "second_a_interstitial", so each round retries the primary
        // unit before its fallback.
        InterstitialAd.load(homeActivity, id, adRequest, new HomeAdLoader(homeActivity, id));
    }

    @Override
    public void onAdImpression() {}
    @Override
    public void onAdShowedFullScreenContent() {}
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public HomeAdCallback(HomeAdLoader loaderInstance) {
        parent = loaderInstance;
    }
}

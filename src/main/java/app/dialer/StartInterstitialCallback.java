/*
 * When StartActivity's interstitial is dismissed, a new one is loaded with the
 * "first_a_interstitial" id so an ad is ready again. The other full-screen events do nothing.
 */
package app.dialer;

import com.calrelio.indian.application.voice_caller_dialer.Activity.StartActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import util.PreferenceUtils;

public class StartInterstitialCallback extends FullScreenContentCallback {
    public final StartInterstitialListener owner;

    public StartInterstitialCallback(StartInterstitialListener startInterstitialListener) {
        this.owner = startInterstitialListener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        StartInterstitialListener startInterstitialListener = this.owner;
        StartActivity startActivity = startInterstitialListener.activity;
        String adUnitId = PreferenceUtils.getString(startActivity, "first_a_interstitial");
        // A new StartInterstitialListener handles the result. It stores the ad and attaches a
        // fresh callback of this kind, or on failure falls back once to the "first_interstitial"
        // id.
        InterstitialAd.load(startActivity, adUnitId, new AdRequest(new AdRequest.Builder()), new StartInterstitialListener(startActivity, adUnitId));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adFailure) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}

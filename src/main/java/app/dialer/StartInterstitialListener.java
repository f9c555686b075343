package app.dialer;

import com.calrelio.indian.application.voice_caller_dialer.Activity.StartActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import util.PreferenceUtils;

/**
 * key is the ad unit id this load was made with. It decides whether a failure retries.
 */
public class StartInterstitialListener extends InterstitialAdLoadCallback {
    public final StartActivity activity;
    public final String key;

    public StartInterstitialListener(StartActivity startActivity, String adUnitId) {
        this.activity = startActivity;
        this.key = adUnitId;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadFailure) {
        StartActivity startActivity = this.activity;
        startActivity.interstitialAd = null;
        // A failure of the "first_a_interstitial" id retries once with "first_interstitial". That
        // retry's key is the fallback, so the chain stops, even when both preferences hold the same
        // value. matches() treats the stored value as a regular expression over the whole key.
        if (this.key.matches(PreferenceUtils.getString(startActivity, "first_a_interstitial")) && !this.key.equals(PreferenceUtils.getString(startActivity, "first_interstitial"))) {
            String adUnitId = PreferenceUtils.getString(startActivity, "first_interstitial");
            InterstitialAd.load(startActivity, adUnitId, new AdRequest(new AdRequest.Builder()), new StartInterstitialListener(startActivity, adUnitId));
        }
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        InterstitialAd interstitial = (InterstitialAd) loadedAd;
        StartActivity startActivity = this.activity;
        startActivity.interstitialAd = interstitial;
        startActivity.interstitialAd.setFullScreenContentCallback(new StartInterstitialCallback(this));
    }
}

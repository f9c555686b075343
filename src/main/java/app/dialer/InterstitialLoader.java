/*
 * Load callback for an interstitial ad. A loaded ad is stored on the speech-to-text activity
 * together with a listener that reloads after dismissal, and a failed load clears the stored ad. A
 * failure on the primary unit retries once with the secondary unit.
 */
package app.dialer;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.calrelio.indian.application.voice_caller_dialer.Activity.STTActivity;

import util.PreferenceUtils;

public class InterstitialLoader extends InterstitialAdLoadCallback {
    public final STTActivity activity;
    public final String adUnitId;

    public InterstitialLoader(STTActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        // Cleared first, so the activity never keeps an ad from an earlier load after a newer load
        // fails.
        this.activity.interstitialAd = null;
        // Falls back to the second ad unit when the first one fails
        if (this.adUnitId.matches(PreferenceUtils.getString(this.activity, "third_a_interstitial")) && !this.adUnitId.equals(PreferenceUtils.getString(this.activity, "third_interstitial"))) {
            String fallbackId = PreferenceUtils.getString(this.activity, "third_interstitial");
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            InterstitialAd.load(this.activity, fallbackId, new AdRequest(requestBuilder), new InterstitialLoader(this.activity, fallbackId));
        }
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        InterstitialAd ad = (InterstitialAd) loadedAd;
        this.activity.interstitialAd = ad;
        // Attaching the listener here is what triggers a reload on dismissal for this activity.
        ad.setFullScreenContentCallback(new InterstitialAdListener(this));
    }
}

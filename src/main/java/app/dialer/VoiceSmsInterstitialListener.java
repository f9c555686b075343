/*
 * Keeps VoiceSMSActivity.interstitialAd in step with load results. Success stores the ad and
 * attaches a VoiceSmsInterstitialCallback, while failure clears the field and may retry once. It
 * reads the same "third_a_interstitial" and "third_interstitial" keys as
 * ContactInterstitialListener.
 */
package app.dialer;

import com.calrelio.indian.application.voice_caller_dialer.Activity.VoiceSMSActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import util.PreferenceUtils;

public class VoiceSmsInterstitialListener extends InterstitialAdLoadCallback {
    public final VoiceSMSActivity activity;
    public final String key;

    public VoiceSmsInterstitialListener(VoiceSMSActivity voiceSMSActivity, String adUnitId) {
        this.activity = voiceSMSActivity;
        this.key = adUnitId;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadFailure) {
        VoiceSMSActivity voiceSMSActivity = this.activity;
        // Cleared before any retry, so the field stays null until a later load succeeds.
        voiceSMSActivity.interstitialAd = null;
        // Retries only when this load used the primary id and that id differs from the fallback.
        // The retry's key equals the fallback, which ends the chain. matches() compares the key
        // against the stored value as a whole-string regular expression.
        if (this.key.matches(PreferenceUtils.getString(voiceSMSActivity, "third_a_interstitial")) && !this.key.equals(PreferenceUtils.getString(voiceSMSActivity, "third_interstitial"))) {
            String adUnitId = PreferenceUtils.getString(voiceSMSActivity, "third_interstitial");
            InterstitialAd.load(voiceSMSActivity, adUnitId, new AdRequest(new AdRequest.Builder()), new VoiceSmsInterstitialListener(voiceSMSActivity, adUnitId));
        }
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        VoiceSMSActivity voiceSMSActivity = this.activity;
        voiceSMSActivity.interstitialAd = (InterstitialAd) loadedAd;
        voiceSMSActivity.interstitialAd.setFullScreenContentCallback(new VoiceSmsInterstitialCallback(this));
    }
}

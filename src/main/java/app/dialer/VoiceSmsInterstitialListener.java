package app.dialer;

import com.calrelio.indian.application.voice_caller_dialer.Activity.VoiceSMSActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import util.PreferenceUtils;

/**
 * key is the ad unit id this load was made with. It decides whether a failure retries.
 */
public class VoiceSmsInterstitialListener extends InterstitialAdLoadCallback {
    public final VoiceSMSActivity activity;
    public final String key;

    public VoiceSmsInterstitialListener(VoiceSMSActivity voiceSMSActivity, String str) {
        this.activity = voiceSMSActivity;
        this.key = str;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadFailure) {
        VoiceSMSActivity voiceSMSActivity = this.activity;
        VoiceSMSActivity voiceSMSActivity2 = this.activity;
        voiceSMSActivity.interstitialAd = null;
        // A failure of the "third_a_interstitial" id retries once with "third_interstitial". The
        // retry's key no longer matches, so the chain stops. matches() treats the stored value as
        // a regular expression over the whole key.
        if (this.key.matches(PreferenceUtils.getString(voiceSMSActivity2, "third_a_interstitial")) && !this.key.equals(PreferenceUtils.getString(voiceSMSActivity2, "third_interstitial"))) {
            VoiceSMSActivity voiceSMSActivity3 = this.activity;
            String adUnitId = PreferenceUtils.getString(voiceSMSActivity3, "third_interstitial");
            InterstitialAd.load(voiceSMSActivity3, adUnitId, new AdRequest(new AdRequest.Builder()), new VoiceSmsInterstitialListener(voiceSMSActivity3, adUnitId));
        }
    }

    @Override
    public void onAdLoaded(Object obj) {
        VoiceSMSActivity voiceSMSActivity = this.activity;
        voiceSMSActivity.interstitialAd = (InterstitialAd) obj;
        voiceSMSActivity.interstitialAd.setFullScreenContentCallback(new VoiceSmsInterstitialCallback(this));
    }
}

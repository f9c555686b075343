/*
 * When VoiceSMSActivity's interstitial is dismissed, the next one is loaded with the
 * "third_a_interstitial" id, the same preference key the contacts screen reads, so an ad is ready
 * again. The other full-screen events are ignored.
 */
package app.dialer;

import com.calrelio.indian.application.voice_caller_dialer.Activity.VoiceSMSActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import util.PreferenceUtils;

public class VoiceSmsInterstitialCallback extends FullScreenContentCallback {
    public final VoiceSmsInterstitialListener owner;

    public VoiceSmsInterstitialCallback(VoiceSmsInterstitialListener voiceSmsInterstitialListener) {
        this.owner = voiceSmsInterstitialListener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        VoiceSmsInterstitialListener voiceSmsInterstitialListener = this.owner;
        VoiceSMSActivity voiceSMSActivity = voiceSmsInterstitialListener.activity;
        String adUnitId = PreferenceUtils.getString(voiceSMSActivity, "third_a_interstitial");
        // The new VoiceSmsInterstitialListener stores the loaded ad and attaches a fresh callback
        // like this one, which keeps the reload cycle going.
        InterstitialAd.load(voiceSMSActivity, adUnitId, new AdRequest(new AdRequest.Builder()), new VoiceSmsInterstitialListener(voiceSMSActivity, adUnitId));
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

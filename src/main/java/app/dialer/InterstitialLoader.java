package app.dialer;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.calrelio.indian.application.voice_caller_dialer.Activity.STTActivity;

import util.PreferenceUtils;

/**
 * Receives one load result for the unit id it was created with.
 */
public class InterstitialLoader extends InterstitialAdLoadCallback {
    public final STTActivity activity;
    public final String adUnitId;

    public InterstitialLoader(STTActivity sTTActivity, String str) {
        this.activity = sTTActivity;
        this.adUnitId = str;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError k_2Var) {
        // Drops any ad held from an earlier load.
        this.activity.interstitialAd = null;
        // Falls back to the second ad unit when the first one fails
        if (this.adUnitId.matches(PreferenceUtils.getString(this.activity, "third_a_interstitial")) && !this.adUnitId.equals(PreferenceUtils.getString(this.activity, "third_interstitial"))) {
            String b10 = PreferenceUtils.getString(this.activity, "third_interstitial");
            AdRequest.Builder a_2Var = new AdRequest.Builder();
            InterstitialAd.load(this.activity, b10, new AdRequest(a_2Var), new InterstitialLoader(this.activity, b10));
        }
    }

    @Override
    public void onAdLoaded(Object obj) {
        InterstitialAd a_2Var = (InterstitialAd) obj;
        // Stores the loaded ad and attaches InterstitialAdListener to it.
        this.activity.interstitialAd = a_2Var;
        a_2Var.setFullScreenContentCallback(new InterstitialAdListener(this));
    }
}

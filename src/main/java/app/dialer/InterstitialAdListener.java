package app.dialer;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import com.calrelio.indian.application.voice_caller_dialer.Activity.STTActivity;

import util.PreferenceUtils;

/**
 * Callback attached to each loaded ad by InterstitialLoader.b.
 */
public class InterstitialAdListener extends FullScreenContentCallback {
    public final InterstitialLoader parent;

    public InterstitialAdListener(InterstitialLoader loader) {
        this.parent = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        STTActivity sTTActivity = this.parent.activity;
        String b10 = PreferenceUtils.getString(sTTActivity, "third_a_interstitial");
        int i_2 = STTActivity.DEFAULT_INDEX;
        AdRequest.Builder a_2Var = new AdRequest.Builder();
        InterstitialLoader interstitialLoader = new InterstitialLoader(sTTActivity, b10);
        InterstitialAd.load(sTTActivity, b10, new AdRequest(a_2Var), interstitialLoader);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError a_2Var) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}

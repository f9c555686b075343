/*
 * Full-screen callback for an interstitial ad. When the user dismisses the ad, it starts loading a
 * fresh one from the primary ad unit stored in preferences and hands the result to a new
 * InterstitialLoader. Its other callbacks do nothing.
 */
package app.dialer;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import com.calrelio.indian.application.voice_caller_dialer.Activity.STTActivity;

import util.PreferenceUtils;

/**
 * Callback attached to each loaded ad by InterstitialLoader.onAdLoaded.
 */
public class InterstitialAdListener extends FullScreenContentCallback {
    /**
     * The loader whose activity receives the next ad. It is read only on dismissal.
     */
    public final InterstitialLoader parent;

    public InterstitialAdListener(InterstitialLoader loader) {
        this.parent = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        STTActivity sttActivity = this.parent.activity;
        String adUnitId = PreferenceUtils.getString(sttActivity, "third_a_interstitial");
        int defaultIndex = STTActivity.DEFAULT_INDEX;
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // A new loader is built for the primary unit, even if the parent used the fallback unit,
        // so the fallback check in onAdFailedToLoad applies again to this load.
        InterstitialLoader interstitialLoader = new InterstitialLoader(sttActivity, adUnitId);
        InterstitialAd.load(sttActivity, adUnitId, new AdRequest(requestBuilder), interstitialLoader);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}

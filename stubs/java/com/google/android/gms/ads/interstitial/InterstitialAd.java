// Stand-in for Google Mobile Ads (called members only).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import android.app.Activity;
import android.content.Context;

import ads.AdCore;

public class InterstitialAd {
    private FullScreenContentCallback contentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        AdCore.load(adUnitId, callback::onAdFailedToLoad, () -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback contentCallback) {
        this.contentCallback = contentCallback;
    }

    /**
     * Ignores the activity and shows nothing: it posts shown then dismissed at once, with no
     * impression callback.
     */
    public void show(Activity activity) {
        AdCore.post(() -> {
            if (contentCallback != null) {
                contentCallback.onAdShowedFullScreenContent();
                contentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}

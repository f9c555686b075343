// Stand-in for Google Mobile Ads (called members only).
package com.google.android.gms.ads;

import com.google.android.gms.ads.AdError;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}

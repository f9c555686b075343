// Stand-in for Google Mobile Ads (called members only).
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Extends InterstitialAd here; the SDK's AppOpenAd is a separate abstract class.
 */
public class AppOpenAd extends InterstitialAd {
    public abstract static class AppOpenAdLoadCallback extends InterstitialAdLoadCallback {
    }
}

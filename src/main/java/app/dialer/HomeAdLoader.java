/*
 * Loads interstitials for HomeActivity the same way. Success stores the ad in
 * activity.interstitialAd with a HomeAdCallback attached; failure clears the field and can chain
 * one load of the "second_interstitial" unit.
 */
package app.dialer;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.calrelio.indian.application.voice_caller_dialer.Activity.HomeActivity;

import util.PreferenceUtils;

public class HomeAdLoader extends InterstitialAdLoadCallback {
    public final HomeActivity activity;
    public final String adUnitId;

    @Override
    public void onAdLoaded(Object loadedAd) {
        InterstitialAd ad = (InterstitialAd) loadedAd;
        activity.interstitialAd = ad;
        // Attaching the callback at load time lets onAdDismissedFullScreenContent() request the
        // next ad later.
        ad.setFullScreenContentCallback(new HomeAdCallback(this));
    }

    // If the primary unit failed, fall back to the secondary interstitial unit.
    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        // Cleared before any retry, so code reading interstitialAd sees no ad until a later load
        // succeeds.
        activity.interstitialAd = null;
        // Example: a loader for the "second_a_interstitial" unit fails, so isMatch is true and a
        // new loader for "second_interstitial" starts. When that one fails, adUnitId equals the
        // second unit, isMatch is false and no further request is made.
        boolean isMatch = adUnitId.matches(PreferenceUtils.getString(activity, "second_a_interstitial")) && !adUnitId.equals(PreferenceUtils.getString(activity, "second_interstitial"));

        if (isMatch) {
            HomeActivity homeActivity = activity;
            String adId = PreferenceUtils.getString(homeActivity, "second_interstitial");
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            InterstitialAd.load(homeActivity, adId, adRequest, new HomeAdLoader(homeActivity, adId));
        }
    }

    public HomeAdLoader(HomeActivity homeActivity, String id) {
        activity = homeActivity;
        adUnitId = id;
    }
}

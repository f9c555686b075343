/*
 * Loads interstitials for FavContactActivity. A successful load is stored in the activity's
 * interstitialAd field and given a FavContactAdCallback; a failed load clears that field and may
 * retry once with a second ad unit.
 */
package app.dialer;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.calrelio.indian.application.voice_caller_dialer.Activity.FavContactActivity;

import util.PreferenceUtils;

public class FavContactAdLoader extends InterstitialAdLoadCallback {
    public final FavContactActivity activity;
    public final String adUnitId;

    @Override
    public void onAdLoaded(Object loadedAd) {
        InterstitialAd ad = (InterstitialAd) loadedAd;
        activity.interstitialAd = ad;
        ad.setFullScreenContentCallback(new FavContactAdCallback(this));
    }

    // If the primary unit failed, fall back to the secondary interstitial unit.
    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        activity.interstitialAd = null;
        // Retries only when this loader's unit matches the pattern under "third_a_interstitial"
        // and is not the "third_interstitial" unit. The retry loader carries that second unit, so
        // if it also fails, the equals check makes isMatch false and loading stops.
        boolean isMatch = adUnitId.matches(PreferenceUtils.getString(activity, "third_a_interstitial")) && !adUnitId.equals(PreferenceUtils.getString(activity, "third_interstitial"));

        if (isMatch) {
            FavContactActivity act = activity;
            String nextId = PreferenceUtils.getString(act, "third_interstitial");
            AdRequest adReq = new AdRequest(new AdRequest.Builder());
            InterstitialAd.load(act, nextId, adReq, new FavContactAdLoader(act, nextId));
        }
    }

    public FavContactAdLoader(FavContactActivity act, String unitId) {
        activity = act;
        adUnitId = unitId;
    }
}

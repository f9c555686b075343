/*
 * Keeps ContactActivity.interstitialAd in step with load results. A loaded ad is stored with a
 * ContactInterstitialCallback attached, and a failure clears the field. A failed load of the
 * "third_a_interstitial" id is retried once with the "third_interstitial" id.
 */
package app.dialer;

import com.calrelio.indian.application.voice_caller_dialer.Activity.ContactActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import util.PreferenceUtils;

public class ContactInterstitialListener extends InterstitialAdLoadCallback {
    public final ContactActivity activity;
    /**
     * The ad unit id this listener's load used, which the failure path compares to decide whether
     * a fallback load is still due.
     */
    public final String key;

    public ContactInterstitialListener(ContactActivity contactActivity, String adUnitId) {
        this.activity = contactActivity;
        this.key = adUnitId;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadFailure) {
        ContactActivity contactActivity = this.activity;
        // Cleared first, so the null check in ContactSelectRunnable skips showing until a later
        // load succeeds.
        contactActivity.interstitialAd = null;
        // matches() reads the stored id as a regular expression over the whole key. The equals
        // test stops the chain once the key is already the fallback, so each primary failure leads
        // to at most one retry.
        if (this.key.matches(PreferenceUtils.getString(contactActivity, "third_a_interstitial")) && !this.key.equals(PreferenceUtils.getString(contactActivity, "third_interstitial"))) {
            String adUnitId = PreferenceUtils.getString(contactActivity, "third_interstitial");
            InterstitialAd.load(contactActivity, adUnitId, new AdRequest(new AdRequest.Builder()), new ContactInterstitialListener(contactActivity, adUnitId));
        }
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        ContactActivity contactActivity = this.activity;
        contactActivity.interstitialAd = (InterstitialAd) loadedAd;
        contactActivity.interstitialAd.setFullScreenContentCallback(new ContactInterstitialCallback(this));
    }
}

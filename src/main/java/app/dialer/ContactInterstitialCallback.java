/*
 * Loads a new interstitial for ContactActivity each time the shown one is dismissed, reading the
 * "third_a_interstitial" id, so an ad is ready for the next show. The other full-screen events are
 * ignored.
 */
package app.dialer;

import com.calrelio.indian.application.voice_caller_dialer.Activity.ContactActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import util.PreferenceUtils;

public class ContactInterstitialCallback extends FullScreenContentCallback {
    public final ContactInterstitialListener owner;

    public ContactInterstitialCallback(ContactInterstitialListener contactInterstitialListener) {
        this.owner = contactInterstitialListener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        ContactInterstitialListener contactInterstitialListener = this.owner;
        ContactActivity contactActivity = contactInterstitialListener.activity;
        String adUnitId = PreferenceUtils.getString(contactActivity, "third_a_interstitial");
        // The new listener stores the loaded ad and attaches a fresh callback of this kind, so the
        // dismiss-and-reload cycle repeats for every ad. On failure it may retry once with the
        // fallback id.
        InterstitialAd.load(contactActivity, adUnitId, new AdRequest(new AdRequest.Builder()), new ContactInterstitialListener(contactActivity, adUnitId));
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

/*
 * Reads the activity's interstitialAd and progressDialog when it runs, not when it is built, so an
 * ad loaded in between is still shown.
 */
package navigation;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import android.content.Intent;

import com.calrelio.indian.application.voice_caller_dialer.Activity.TTSActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.VoiceSMSActivity;

/**
 * The delayed half of the Text to Speech card: opens TTSActivity, shows a loaded interstitial,
 * then dismisses the progress dialog.
 */
public final class VoiceSmsDelayedRunnable implements Runnable {
    public final VoiceSMSActivity activity;

    public VoiceSmsDelayedRunnable(VoiceSMSActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, TTSActivity.class));
        InterstitialAd intAd = activity.interstitialAd;
        // A null ad is skipped and the dialog closes either way, so progressDialog must be set by
        // the time this runs.
        if (intAd != null) intAd.show(activity);
        activity.progressDialog.dismiss();
    }
}

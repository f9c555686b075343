/*
 * Runs one deferred screen change for whichever of five screens built it. Each constructor fixes
 * action (0 to 4) together with target, and run() casts target back to the matching type. Four
 * branches open the next screen, show that activity's interstitial if one is loaded, then dismiss
 * its progress dialog. The splash branch instead opens StartActivity, tells appOpenManager the
 * splash is done and finishes the splash screen.
 */
package app.dialer;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import android.content.Intent;

import com.calrelio.indian.application.voice_caller_dialer.Activity.ContactActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.FavContactActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.HomeActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.STTActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.SplashActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.StartActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.VoiceSMSActivity;

public final class ActivityNavigationTask implements Runnable {
    // Selects which screen's delayed action run() performs; set by the constructor used.
    public final int action;
    /**
     * The screen passed to the constructor, typed Object so one field serves all five cases. run()
     * casts it by action without a check, so the two must stay paired as the constructors set
     * them.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                FavContactActivity fcActivity = (FavContactActivity) target;
                fcActivity.startActivity(new Intent(fcActivity.getApplicationContext(), ContactActivity.class));
                InterstitialAd intAd = fcActivity.interstitialAd;
                // interstitialAd is null when no ad has loaded yet or the last load failed;
                // navigation still happens and only the ad is skipped.
                if (intAd != null) intAd.show(fcActivity);
                fcActivity.progressDialog.dismiss();
                break;
            }
            case 1: {
                STTActivity sttActivity = (STTActivity) target;
                sttActivity.saveDictation();
                InterstitialAd intAd = sttActivity.interstitialAd;
                if (intAd != null) intAd.show(sttActivity);
                sttActivity.progressDialog.dismiss();
                break;
            }
            case 2: {
                // The splash case holds the inner SplashTask rather than the activity, so the
                // activity is reached through its outerActivity field.
                SplashActivity outer = ((SplashActivity.SplashTask) target).outerActivity;
                outer.startActivity(new Intent(outer, StartActivity.class));
                outer.appOpenManager.onSplashFinished();
                // Finishing the splash removes it from the back stack, so Back from StartActivity
                // does not return to it.
                outer.finish();
                break;
            }
            case 3: {
                StartActivity startActivity = (StartActivity) target;
                startActivity.startActivity(new Intent(startActivity, HomeActivity.class));
                InterstitialAd intAd = startActivity.interstitialAd;
                if (intAd != null) intAd.show(startActivity);
                startActivity.progressDialog.dismiss();
                break;
            }
            // Only the VoiceSMSActivity constructor sets action to 4, so this default branch is
            // reached only for that screen and opens STTActivity.
            default: {
                VoiceSMSActivity voiceActivity = (VoiceSMSActivity) target;
                voiceActivity.startActivity(new Intent(voiceActivity, STTActivity.class));
                InterstitialAd intAd = voiceActivity.interstitialAd;
                if (intAd != null) intAd.show(voiceActivity);
                voiceActivity.progressDialog.dismiss();
                break;
            }
        }
    }

    public ActivityNavigationTask(FavContactActivity fcActivity) { action = 0; target = fcActivity; }
    public ActivityNavigationTask(STTActivity sttActivity) { action = 1; target = sttActivity; }
    public ActivityNavigationTask(SplashActivity.SplashTask splashTask) { action = 2; target = splashTask; }
    public ActivityNavigationTask(StartActivity startActivity) { action = 3; target = startActivity; }
    public ActivityNavigationTask(VoiceSMSActivity voiceActivity) { action = 4; target = voiceActivity; }
}

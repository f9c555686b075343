/*
 * Deferred step posted by the Home listeners 1500 ms after they show the progress dialog. It opens
 * CallHistoryActivity for type 0 and DialpadActivity for any other type, then shows HomeActivity's
 * interstitial and dismisses the dialog.
 */
package app.dialer;

import android.content.Intent;

import com.calrelio.indian.application.voice_caller_dialer.Activity.CallHistoryActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.DialpadActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.HomeActivity;

public final class HomeDelayedCallHistoryTask implements Runnable {
    public final HomeActivity activity;
    public final int type;

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                HomeActivity homeActivity = activity;
                homeActivity.startActivity(new Intent(homeActivity, CallHistoryActivity.class));
                homeActivity.showInterstitialAd();
                homeActivity.progressDialog.dismiss();
                break;
            }
            // Type 1, posted by HomeNavClickListener, lands here and opens the dial pad.
            default: {
                HomeActivity homeActivity = activity;
                homeActivity.startActivity(new Intent(homeActivity, DialpadActivity.class));
                homeActivity.showInterstitialAd();
                homeActivity.progressDialog.dismiss();
                break;
            }
        }
    }

    public HomeDelayedCallHistoryTask(HomeActivity homeActivity, int t) {
        activity = homeActivity;
        type = t;
    }
}

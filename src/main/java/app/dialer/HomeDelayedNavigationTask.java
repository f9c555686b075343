/*
 * Second deferred step for HomeActivity, posted 1500 ms after the progress dialog appears. Type 0
 * opens FavContactActivity, type 1 opens TestActivity and any other type opens VoiceSMSActivity;
 * each branch then calls showInterstitialAd() and dismisses the dialog.
 */
package app.dialer;

import android.content.Intent;

import com.calrelio.indian.application.voice_caller_dialer.Activity.FavContactActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.HomeActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.TestActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.VoiceSMSActivity;

public final class HomeDelayedNavigationTask implements Runnable {
    public final HomeActivity activity;
    public final int type;

    @Override
    public final void run() {
        switch (type) {
            // Type 0 comes from HomeNavClickListener's default branch.
            case 0: {
                HomeActivity homeActivity = activity;
                homeActivity.startActivity(new Intent(homeActivity, FavContactActivity.class));
                homeActivity.showInterstitialAd();
                homeActivity.progressDialog.dismiss();
                break;
            }
            // Type 1 comes from HomeMenuClickListener's type 2 branch.
            case 1: {
                HomeActivity homeActivity = activity;
                homeActivity.startActivity(new Intent(homeActivity, TestActivity.class));
                homeActivity.showInterstitialAd();
                homeActivity.progressDialog.dismiss();
                break;
            }
            // Type 2, from HomeNavClickListener's type 1 branch, is handled here along with any
            // unexpected value.
            default: {
                HomeActivity homeActivity = activity;
                homeActivity.startActivity(new Intent(homeActivity, VoiceSMSActivity.class));
                homeActivity.showInterstitialAd();
                homeActivity.progressDialog.dismiss();
                break;
            }
        }
    }

    public HomeDelayedNavigationTask(HomeActivity homeActivity, int t) {
        activity = homeActivity;
        type = t;
    }
}

/*
 * Click handler for HomeActivity's three navigation buttons, chosen by type: 0 leads to
 * DialpadActivity, 1 to VoiceSMSActivity and any other value to FavContactActivity. With a
 * network, it shows the progress dialog and posts a task 1500 ms ahead that opens the screen,
 * shows the interstitial and dismisses the dialog. Without a network, it opens the screen
 * directly, skipping the dialog and ad.
 */
package app.dialer;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.calrelio.indian.application.voice_caller_dialer.Activity.DialpadActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.FavContactActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.HomeActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.VoiceSMSActivity;

import util.NetworkUtils;

public final class HomeNavClickListener implements View.OnClickListener {
    public final int type;
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                HomeActivity homeActivity = activity;
                if (NetworkUtils.isNetworkAvailable(homeActivity)) {
                    homeActivity.progressDialog.show();
                    // Type 1 of HomeDelayedCallHistoryTask is the branch that opens
                    // DialpadActivity, matching the offline path below.
                    new Handler().postDelayed(new HomeDelayedCallHistoryTask(homeActivity, 1), 1500L);
                } else {
                    homeActivity.startActivity(new Intent(homeActivity, DialpadActivity.class));
                }
                break;
            }
            case 1: {
                HomeActivity homeActivity = activity;
                if (NetworkUtils.isNetworkAvailable(homeActivity)) {
                    homeActivity.progressDialog.show();
                    // HomeDelayedNavigationTask type 2 falls to its default branch, which opens
                    // VoiceSMSActivity.
                    new Handler().postDelayed(new HomeDelayedNavigationTask(homeActivity, 2), 1500L);
                } else {
                    homeActivity.startActivity(new Intent(homeActivity, VoiceSMSActivity.class));
                }
                break;
            }
            default: {
                HomeActivity act = activity;
                if (NetworkUtils.isNetworkAvailable(act)) {
                    act.progressDialog.show();
                    // HomeDelayedNavigationTask type 0 opens FavContactActivity.
                    new Handler().postDelayed(new HomeDelayedNavigationTask(act, 0), 1500L);
                } else {
                    act.startActivity(new Intent(act, FavContactActivity.class));
                }
                break;
            }
        }
    }

    public HomeNavClickListener(HomeActivity host, int n) {
        type = n;
        activity = host;
    }
}

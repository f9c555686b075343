/*
 * Click handler for HomeActivity's menu entries, with type picking the entry: 0 acts as Back, 1
 * opens call history, 2 opens TestActivity and any other value opens settings. Entries 1 and 2
 * check the network first. Online, they show the progress dialog and post a delayed task that
 * navigates, shows the interstitial and closes the dialog; offline, they open the screen at once
 * with no dialog or ad.
 */
package app.dialer;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.calrelio.indian.application.voice_caller_dialer.Activity.CallHistoryActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.HomeActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.SettingsActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.TestActivity;

import util.NetworkUtils;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final int type;
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                HomeActivity homeActivity = activity;
                homeActivity.onBackPressed();
                break;
            }
            case 1: {
                HomeActivity homeActivity = activity;

                if (NetworkUtils.isNetworkAvailable(homeActivity)) {
                    homeActivity.progressDialog.show();
                    // new Handler() binds to the looper of the calling thread. Click callbacks run
                    // on the main thread, so the task runs there 1.5 seconds later and can touch
                    // the activity's views.
                    new Handler().postDelayed(new HomeDelayedCallHistoryTask(homeActivity, 0), 1500L);
                } else {
                    homeActivity.startActivity(new Intent(homeActivity, CallHistoryActivity.class));
                }
                break;
            }
            case 2: {
                HomeActivity homeActivity = activity;

                if (NetworkUtils.isNetworkAvailable(homeActivity)) {
                    homeActivity.progressDialog.show();
                    new Handler().postDelayed(new HomeDelayedNavigationTask(homeActivity, 1), 1500L);
                } else {
                    homeActivity.startActivity(new Intent(homeActivity, TestActivity.class));
                }
                break;
            }
            default: {
                HomeActivity homeActivity = activity;
                homeActivity.startActivity(new Intent(homeActivity, SettingsActivity.class));
                break;
            }
        }
    }

    public HomeMenuClickListener(HomeActivity homeActivity, int t) {
        type = t;
        activity = homeActivity;
    }
}

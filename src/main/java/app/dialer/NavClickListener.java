/*
 * A shared click listener. Each constructor overload records which screen it belongs to as a type
 * code, and onClick switches on that code to run the screen's action. The actions are: switching
 * call history to its contacts page, keeping the dialpad keyboard hidden, opening contacts from
 * favourites, going back from settings or text-to-speech, cancelling a dialog, and moving on from
 * the voice SMS screen. The target is stored as Object and cast back in the matching branch, so
 * each code must stay paired with its constructor's class.
 */
package app.dialer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.calrelio.indian.application.voice_caller_dialer.Activity.CallHistoryActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.ContactActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.DialpadActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.FavContactActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.STTActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.SettingsActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.StartActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.TTSActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.VoiceSMSActivity;

import util.NetworkUtils;

public final class NavClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors. VoiceSMSActivity's code 6 has no case of its own and is
     * handled by the default branch.
     */
    public final int type;
    public final Object target;

    public NavClickListener(Dialog target) {
        this.type = 4;
        this.target = target;
    }

    public NavClickListener(VoiceSMSActivity target) {
        this.type = 6;
        this.target = target;
    }

    public NavClickListener(CallHistoryActivity target) {
        this.type = 0;
        this.target = target;
    }

    public NavClickListener(DialpadActivity target) {
        this.type = 1;
        this.target = target;
    }

    public NavClickListener(FavContactActivity target) {
        this.type = 2;
        this.target = target;
    }

    public NavClickListener(SettingsActivity target) {
        this.type = 3;
        this.target = target;
    }

    public NavClickListener(TTSActivity target) {
        this.type = 5;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CallHistoryActivity callHistoryActivity = (CallHistoryActivity) this.target;
                // Selects pager page 1 and swaps the visible view from the log to contacts.
                callHistoryActivity.viewPager.setCurrentItem(1);
                callHistoryActivity.logView.setVisibility(View.GONE);
                callHistoryActivity.contactsView.setVisibility(View.VISIBLE);
                return;
            case 1:
                DialpadActivity dialpadActivity = (DialpadActivity) this.target;
                dialpadActivity.disableSoftKeyboard(dialpadActivity.numberField);
                // Turning off show-on-focus stops the keyboard from coming back each time the
                // number field regains focus.
                dialpadActivity.numberField.setShowSoftInputOnFocus(false);
                return;
            case 2:
                FavContactActivity favContactActivity = (FavContactActivity) this.target;
                // Every third tap shows the progress dialog before navigating
                if (favContactActivity.savedValue % 3 == 0) {
                    favContactActivity.progressDialog.show();
                    // The Handler is created on the click's thread, so ActivityNavigationTask runs
                    // there 1.5 seconds later while the progress dialog is showing.
                    new Handler().postDelayed(new ActivityNavigationTask(favContactActivity), 1500L);
                } else {
                    favContactActivity.startActivity(new Intent(favContactActivity.getApplicationContext(), ContactActivity.class));
                }
                // The counter advances after either path and is then written to preferences. For
                // example, saved values 0 and 3 show the dialog, while 1 and 2 open contacts
                // directly.
                int nextValue = favContactActivity.savedValue + 1;
                favContactActivity.savedValue = nextValue;
                favContactActivity.prefs.edit().putInt(null, nextValue).apply();
                return;
            case 3:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                int defaultCode = SettingsActivity.DEFAULT_CODE;
                settingsActivity.onBackPressed();
                return;
            case 4:
                Dialog dialog = (Dialog) this.target;
                int zeroValue = StartActivity.zeroValue;
                // Unlike dismiss, cancel also fires any cancel listener set on the dialog.
                dialog.cancel();
                return;
            case 5:
                TTSActivity ttsActivity = (TTSActivity) this.target;
                int ttsDefaultCode = TTSActivity.defaultCode;
                ttsActivity.onBackPressed();
                return;
            default:
                VoiceSMSActivity voiceSMSActivity = (VoiceSMSActivity) this.target;
                int attemptLimit = VoiceSMSActivity.NATIVE_AD_ATTEMPT_LIMIT;
                // When online, the progress dialog and delayed task run. When offline, the
                // listener goes straight to STTActivity without the wait.
                if (NetworkUtils.isNetworkAvailable(voiceSMSActivity.getApplicationContext())) {
                    voiceSMSActivity.progressDialog.show();
                    new Handler().postDelayed(new ActivityNavigationTask(voiceSMSActivity), 1500L);
                    return;
                } else {
                    voiceSMSActivity.startActivity(new Intent(voiceSMSActivity, STTActivity.class));
                    return;
                }
        }
    }
}

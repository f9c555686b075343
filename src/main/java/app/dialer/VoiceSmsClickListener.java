/*
 * Click handler for VoiceSMSActivity. Mode 0 goes back. Any other mode checks connectivity: when
 * online, it shows the progress dialog and runs VoiceSmsDelayedRunnable after 1500 ms; when
 * offline, it opens TTSActivity straight away.
 */
package app.dialer;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.calrelio.indian.application.voice_caller_dialer.Activity.TTSActivity;
import com.calrelio.indian.application.voice_caller_dialer.Activity.VoiceSMSActivity;

import navigation.VoiceSmsDelayedRunnable;
import util.NetworkUtils;

public final class VoiceSmsClickListener implements View.OnClickListener {
    public final int type;

    public final VoiceSMSActivity activity;

    public VoiceSmsClickListener(VoiceSMSActivity voiceSMSActivity, int type) {
        this.type = type;
        this.activity = voiceSMSActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                VoiceSMSActivity voiceSMSActivity = this.activity;
                Context applicationContext = voiceSMSActivity.getApplicationContext();
                if (NetworkUtils.isNetworkAvailable(applicationContext)) {
                    voiceSMSActivity.progressDialog.show();
                    // Handler() binds to the calling thread's looper, and clicks arrive on the
                    // main thread, so the delayed runnable runs there too.
                    new Handler().postDelayed(new VoiceSmsDelayedRunnable(voiceSMSActivity),
                            1500L);
                    return;
                }
                // Offline use skips the progress dialog and the delay entirely.
                Intent intent = new Intent(voiceSMSActivity, TTSActivity.class);
                voiceSMSActivity.startActivity(intent);
                return;
        }
    }
}

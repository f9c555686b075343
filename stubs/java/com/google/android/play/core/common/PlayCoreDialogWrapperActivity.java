// Stand-in for Play Core's review dialog wrapper activity (called members only).
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public final class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports RESULT_OK and finishes without showing the review dialog that Play Core's
        // wrapper launches.
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver", ResultReceiver.class);
        if (receiver != null) {
            receiver.send(RESULT_OK, null);
        }
        finish();
    }
}

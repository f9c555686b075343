/*
 * Dialog button listener whose click does nothing. The dialog still closes, because an AlertDialog
 * dismisses itself after a button's listener runs.
 */
package app.dialer;

import android.content.DialogInterface;

import com.calrelio.indian.application.voice_caller_dialer.Activity.ContactActivity;

public final class EmptyClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one instance serves every dialog.
     */
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultCode = ContactActivity.defaultCode;
    }
}

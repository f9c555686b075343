/*
 * Makes the dialpad's number field selectable on any touch of the attached view. Returning false
 * lets the view handle the touch as usual.
 */
package app.dialer;

import android.view.MotionEvent;
import android.view.View;

import com.calrelio.indian.application.voice_caller_dialer.Activity.DialpadActivity;

public final class DialpadTouchListener implements View.OnTouchListener {
    public final DialpadActivity activity;

    public DialpadTouchListener(DialpadActivity dialpadActivity) {
        this.activity = dialpadActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.numberField.setTextIsSelectable(true);
        return false;
    }
}

/*
 * A long press on the view this listener is set on empties the dialpad's number field, or shows an
 * "Empty!" toast when the field is already empty.
 */
package app.dialer;

import android.view.View;
import android.widget.Toast;

import com.calrelio.indian.application.voice_caller_dialer.Activity.DialpadActivity;

public final class DialpadClearLongClickListener implements View.OnLongClickListener {
    public final DialpadActivity activity;

    public DialpadClearLongClickListener(DialpadActivity dialpadActivity) {
        this.activity = dialpadActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        DialpadActivity dialpadActivity = this.activity;
        if (dialpadActivity.numberField.length() != 0) {
            dialpadActivity.numberField.setText("");
            // Returning false on both paths leaves the long press unconsumed, so the view's other
            // long-click handling can still run.
            return false;
        }
        Toast.makeText(dialpadActivity, "Empty!", Toast.LENGTH_SHORT).show();
        return false;
    }
}

/*
 * One shared instance serves every field it is set on. Returning true reports each action as
 * handled, so TextView runs none of its own default action handling.
 */
package app.dialer;

import android.view.KeyEvent;
import android.widget.TextView;

// The dialpad's number field takes no keyboard action: each one is consumed and does nothing.
public final class DialpadEditorActionListener implements TextView.OnEditorActionListener {
    public static final DialpadEditorActionListener INSTANCE = new DialpadEditorActionListener();

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return true;
    }
}

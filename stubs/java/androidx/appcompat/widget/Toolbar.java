// Stand-in for AppCompat's Toolbar (called members only).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

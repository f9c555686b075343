// Stand-in for AndroidX LinearLayoutManager (called members only).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    final int orientation;

    public LinearLayoutManager(Context context) {
        this(1, false);
    }

    /**
     * reverseLayout is ignored, unlike AndroidX.
     */
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}

// Stand-in for AndroidX RecyclerView's divider decoration (called members only).
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public class DividerItemDecoration {
    private final Drawable divider;
    private final int orientation;

    public DividerItemDecoration(Context context, int orientation) {
        TypedArray attrs = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = attrs.getDrawable(0);
        attrs.recycle();
        this.orientation = orientation;
    }

    /**
     * Drawn after the children with no space reserved, so a divider overlaps the next item;
     * AndroidX offsets items and paints dividers beneath them.
     */
    void draw(Canvas canvas, ViewGroup parent) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == 1) {
                divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + divider.getIntrinsicHeight());
            } else {
                divider.setBounds(child.getRight(), child.getTop(), child.getRight() + divider.getIntrinsicWidth(), child.getBottom());
            }
            divider.draw(canvas);
        }
    }
}

// Stand-in for AndroidX ViewPager2 (called members only).
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {
    public final CompositeOnPageChangeCallback mExternalPageChangeCallbacks = new CompositeOnPageChangeCallback();
    private FragmentStateAdapter adapter;
    private int current;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        current = clamp(current);
        show();
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mExternalPageChangeCallbacks.mCallbacks.add(callback);
    }

    public int getCurrentItem() {
        return current;
    }

    /**
     * Jumps instantly and reports only onPageSelected; AndroidX scrolls smoothly by default and
     * also reports scrolling.
     */
    public void setCurrentItem(int item) {
        item = clamp(item);
        if (item == current) {
            return;
        }
        current = item;
        show();
        for (OnPageChangeCallback callback : new ArrayList<>(mExternalPageChangeCallbacks.mCallbacks)) {
            callback.onPageSelected(item);
        }
    }

    private int clamp(int item) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        return Math.max(0, Math.min(item, count - 1));
    }

    /**
     * Only the current page exists, its fragment replacing the previous one, unlike AndroidX's
     * RecyclerView of pages.
     */
    private void show() {
        if (adapter == null || adapter.getItemCount() == 0 || adapter.activity.isDestroyed()) {
            return;
        }
        if (getId() == NO_ID) {
            setId(generateViewId());
        }
        adapter.activity.getFragmentManager().beginTransaction()
                .replace(getId(), adapter.createFragment(current)).commitNowAllowingStateLoss();
    }

    public static final class CompositeOnPageChangeCallback {
        public final List<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    }

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }
}

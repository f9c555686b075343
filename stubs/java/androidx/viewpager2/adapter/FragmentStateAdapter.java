// Stand-in for AndroidX FragmentStateAdapter (called members only).
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Unlike AndroidX, not a RecyclerView.Adapter.
 */
public abstract class FragmentStateAdapter {
    public final FragmentActivity activity;

    public FragmentStateAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public abstract int getItemCount();

    public abstract Fragment createFragment(int position);
}

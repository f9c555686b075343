// Stand-in for AndroidX RecyclerView (called members only).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Every item gets its own child view and is bound at once, with no scrolling; AndroidX creates and
 * binds only the items in view.
 */
public class RecyclerView extends LinearLayout {
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<DividerItemDecoration> decorations = new ArrayList<>();
    private final RecycledViewPool pool = new RecycledViewPool();
    private Adapter<ViewHolder> adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null && this.adapter.mObservable.view == this) {
            this.adapter.mObservable.view = null;
        }
        n0();
        pool.clear();
        this.adapter = (Adapter<ViewHolder>) adapter;
        if (adapter != null) {
            adapter.mObservable.view = this;
        }
        bind();
    }

    public void n0() {
        while (!holders.isEmpty()) {
            pool.holders.add(holders.remove(holders.size() - 1));
        }
        removeAllViews();
    }

    public RecycledViewPool getRecycledViewPool() {
        return pool;
    }

    public void addItemDecoration(DividerItemDecoration decoration) {
        decorations.add(decoration);
        setWillNotDraw(false);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (DividerItemDecoration decoration : decorations) {
            decoration.draw(canvas, this);
        }
    }

    /**
     * A data change rebinds every position right away, while AndroidX only requests a relayout and
     * binds during it.
     */
    void bind() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        while (holders.size() > count) {
            ViewHolder holder = holders.remove(holders.size() - 1);
            removeView(holder.itemView);
            pool.holders.add(holder);
        }
        while (holders.size() < count) {
            // The view type is always 0 because this stub has no getItemViewType to ask.
            ViewHolder holder = pool.holders.isEmpty() ? adapter.onCreateViewHolder(this, 0) : pool.holders.remove(pool.holders.size() - 1);
            holders.add(holder);
            addView(holder.itemView);
        }
        for (int i = 0; i < count; i++) {
            adapter.onBindViewHolder(holders.get(i), i);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }
    }

    public static final class AdapterDataObservable {
        RecyclerView view;

        public void notifyChanged() {
            if (view != null) {
                view.bind();
            }
        }
    }

    public static final class RecycledViewPool {
        final List<ViewHolder> holders = new ArrayList<>();

        public void clear() {
            holders.clear();
        }
    }
}

// Stand-in for androidx RecyclerView: a vertical list that shows every item of its adapter.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    LayoutManager layout;
    Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layout) {
        if (this.layout != null) this.layout.view = null;
        this.layout = layout;
        // A manager already on another list is taken over without a check here; androidx throws
        // IllegalArgumentException for that.
        if (layout != null) layout.view = this;
    }

    /** Swaps the adapter, following the new one's changes instead of the old one's. */
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.views.remove(this);
        this.adapter = adapter;
        if (adapter != null) adapter.views.add(this);
        rebuild();
    }

    /** Drops all rows and creates, binds and adds one holder per adapter position. */
    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        if (adapter == null) return;
        // Every position gets a new holder on each rebuild; androidx creates holders only for
        // visible rows and reuses them.
        for (int pos = 0; pos < adapter.getItemCount(); pos++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(pos));
            adapter.onBindViewHolder(holder, pos);
            addView(holder.itemView);
        }
    }

    public abstract static class LayoutManager {
        /** The list this manager is set on, or null. */
        RecyclerView view;
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /** The lists showing this adapter. */
        final List<RecyclerView> views = new ArrayList<>();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        /** Tells the lists showing this adapter that its data set changed. */
        public final void notifyDataSetChanged() {
            // Rebuilds at once in this stub; androidx only marks the list for a new layout pass.
            for (RecyclerView view : new ArrayList<>(views)) view.rebuild();
        }
    }
}

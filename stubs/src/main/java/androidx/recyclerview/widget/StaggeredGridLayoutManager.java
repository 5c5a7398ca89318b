// Stand-in for androidx StaggeredGridLayoutManager: checkForGaps() is its gap check, run from a posted task.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    /** Re-checks the layout for gaps: asks the attached list, if any, to lay out again. */
    public void checkForGaps() {
        if (view != null) view.requestLayout();
    }
}

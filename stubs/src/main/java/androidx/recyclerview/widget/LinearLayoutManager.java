// Stand-in for androidx LinearLayoutManager: the list shows its rows vertically whatever the orientation.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation) {
    }
}

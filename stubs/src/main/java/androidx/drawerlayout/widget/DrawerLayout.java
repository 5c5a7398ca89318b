// Stand-in for androidx DrawerLayout: children with start/left layout_gravity are drawers, hidden until open().
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        close();
    }

    boolean isDrawer(View child) {
        int g = ((LayoutParams) child.getLayoutParams()).gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        return g == Gravity.START || g == Gravity.LEFT;
    }

    /**
     * Shows the drawers at once with no slide, and does nothing when there is no drawer; androidx
     * animates the opening and throws when there is no start drawer.
     */
    public void open() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (isDrawer(child)) {
                child.setVisibility(VISIBLE);
                child.bringToFront();
            }
        }
    }

    public void close() {
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i))) getChildAt(i).setVisibility(GONE);
        }
    }
}

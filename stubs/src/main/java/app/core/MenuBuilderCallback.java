package app.core;

import android.view.MenuItem;

/** Stand-in for the menu library's menu-builder callback. */
public interface MenuBuilderCallback {
    void onMenuModeChange(MenuModel menu);

    boolean onMenuItemSelected(MenuModel menu, MenuItem item);
}

package app.core;

import android.view.MenuItem;

/** Stand-in for the menu library's hover listener: told when the pointer enters or leaves a menu item. */
public interface MenuHoverListener {
    void onItemHoverEnter(MenuModel menu, MenuEntry entry);

    void onItemHoverExit(MenuModel menu, MenuItem item);
}

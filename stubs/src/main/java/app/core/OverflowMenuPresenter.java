package app.core;

import android.widget.PopupWindow;

/** Stand-in for the menu library's overflow menu presenter. */
public class OverflowMenuPresenter {
    public MenuPresenterCallback callback;
    public MenuModel menu;
    public int openSubMenuId;
    public PopupWindow overflowPopup;

    public boolean isOverflowMenuShowing() {
        return overflowPopup != null && overflowPopup.isShowing();
    }
}

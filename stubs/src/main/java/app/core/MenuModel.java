package app.core;

/**
 * Stand-in for the menu library's menu model: a menu that can be closed, and whose root is itself
 * unless it is a submenu.
 */
public class MenuModel {
    public boolean open = true;

    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        // Only clears the flag; presenters are not told.
        open = false;
    }
}

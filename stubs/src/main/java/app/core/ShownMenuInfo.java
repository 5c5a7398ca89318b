package app.core;

/** Stand-in for the menu library's record of a shown cascading menu. */
public class ShownMenuInfo {
    public final MenuModel menu;

    public ShownMenuInfo(MenuModel menu) {
        this.menu = menu;
    }
}

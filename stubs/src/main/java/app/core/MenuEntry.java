package app.core;

/** Stand-in for the menu library's menu item (a marker type). */
public class MenuEntry {
}

package app.core;

/**
 * Stand-in for the material library's navigation item listener: NavigationView keeps one and
 * reports taps on its menu through it.
 */
public interface NavigationItemListener {
}

/*
 * One static flag shared by every screen; it stays false until something assigns it.
 */
package app.core;

/**
 * The app's global state. activated is set once the backend confirms an activation.
 */
public final class AppState {
    public static boolean activated;
}

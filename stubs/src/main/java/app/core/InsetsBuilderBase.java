package app.core;

/** Stand-in for the window-insets builder used before API 29. */
public class InsetsBuilderBase {
}

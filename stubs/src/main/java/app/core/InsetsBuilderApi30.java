package app.core;

/** Stand-in for the window-insets builder from API 30. */
public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
}

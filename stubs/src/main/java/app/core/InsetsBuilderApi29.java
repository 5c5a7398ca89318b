package app.core;

import android.view.WindowInsets;

/** Stand-in for the window-insets builder from API 29: wraps the platform builder. */
public class InsetsBuilderApi29 extends InsetsBuilderBase {
    public final WindowInsets.Builder platformBuilder = new WindowInsets.Builder();
}

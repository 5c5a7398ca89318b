/*
 * Visibility toggles for a progress bar; hide uses INVISIBLE, so the bar keeps its space in the
 * layout.
 */
package app.core;

import android.view.View;
import android.widget.ProgressBar;

/**
 * Shows and hides the splash's progress bar.
 */
public final class ViewHelper {
    public static void show(ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
    }

    public static void hide(ProgressBar progressBar) {
        progressBar.setVisibility(View.INVISIBLE);
    }
}

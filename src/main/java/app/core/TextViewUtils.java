/*
 * Static wrappers around TextView's relative compound drawable and text locale calls. Start and
 * end follow the layout direction rather than fixed left and right.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.util.Locale;

public abstract class TextViewUtils {
    public static Drawable[] getRelativeDrawables(TextView textView) {
        return textView.getCompoundDrawablesRelative();
    }

    public static void setRelativeDrawables(
            TextView textView,
            Drawable start,
            Drawable top,
            Drawable end,
            Drawable bottom
    ) {
        // Each drawable is sized to its own intrinsic bounds, and passing null removes the
        // drawable on that side.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    public static void setTextLocaleCompat(TextView textView, Locale locale) {
        textView.setTextLocale(locale);
    }

}

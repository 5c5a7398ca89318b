package app.core;

/** Stand-in for the text view's styleable array: platform attributes in ascending id order. */
public final class StyleableAttrs {
    /** Index 14, android:textAllCaps, switches the text filter. */
    public static final int[] textViewAttrs = {
        android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.typeface,
        android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint,
        android.R.attr.textColorLink, android.R.attr.ellipsize, android.R.attr.gravity,
        android.R.attr.maxLines, android.R.attr.lines, android.R.attr.singleLine,
        android.R.attr.maxLength, android.R.attr.inputType, android.R.attr.textAllCaps
    };
}

package app.core;

import android.graphics.drawable.Drawable;

/** Stand-in for the drawable library's container base. */
public abstract class DrawableContainerBase extends Drawable {
}

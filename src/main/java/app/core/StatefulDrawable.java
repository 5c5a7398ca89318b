/*
 * Drawable base whose mutate runs only once, guarded by mutated, and mutates both itself and its
 * state holder. After a theme is applied, it re-runs the subclass's onStateChange with the current
 * state.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public abstract class StatefulDrawable extends DrawableContainerBase { public DrawableStateHolder drawableState; public boolean mutated; @Override
    public final void applyTheme(Resources.Theme theme) { super.applyTheme(theme); onStateChange(getState()); } @Override
    public Drawable mutate() { if (!this.mutated) { super.mutate(); this.drawableState.mutate(); this.mutated = true; } return this; } @Override public abstract boolean onStateChange(int[] state);
}

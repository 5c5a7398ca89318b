package app.core;

import android.animation.ValueAnimator;

/** Stand-in for the list's scrollbar fade controller: its animation state and fade animator. */
public class ScrollbarController {
    public int animationState;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
}

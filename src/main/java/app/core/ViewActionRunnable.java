/*
 * Runnable that either fades out a scrollbar controller or asks a StaggeredGridLayoutManager to
 * check for gaps. Mode 0 selects the fade, and any other mode selects the gap check.
 */
package app.core;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class ViewActionRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public ViewActionRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override public final void run() {
        switch (mode) {
            case 0:
                ScrollbarController controller = (ScrollbarController) target;
                int state = controller.animationState;
                ValueAnimator valueAnimator = controller.animator;
                // State 1 cancels the running animation before fading, state 2 fades directly, and
                // any other state leaves everything unchanged.
                if (state == 1) {
                    valueAnimator.cancel();
                } else if (state != 2) {
                    return;
                }
                // Marks state 3 before starting. The animation then runs from the current value,
                // for example 0.6, down to 0 over 500 ms.
                controller.animationState = 3;
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            default:
                ((StaggeredGridLayoutManager) target).checkForGaps();
                return;
        }
    }
}

package app.core;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class ViewActionRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public ViewActionRunnable(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override public final void run() {
        int i;
        int i2 = this.mode;
        Object obj = this.target;
        switch (i2) {
            case 0:
                ScrollbarController controller = (ScrollbarController) obj;
                i = controller.animationState;
                ValueAnimator valueAnimator = controller.animator;
                if (i == 1) {
                    valueAnimator.cancel();
                } else if (i != 2) {
                    return;
                }
                controller.animationState = 3;
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            default:
                ((StaggeredGridLayoutManager) obj).checkForGaps();
                return;
        }
    }
}

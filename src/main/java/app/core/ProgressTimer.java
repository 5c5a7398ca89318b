/*
 * A CountDownTimer with two uses chosen by mode. activity is cast to the matching screen, so mode
 * 1 must come with a SplashActivity and mode 0 with a CheckInternetActivity.
 */
package app.core;

import android.os.CountDownTimer;

import com.dradebex.vpn.activity.CheckInternetActivity;
import com.dradebex.vpn.activity.SplashActivity;

/**
 * The screens' countdowns. Mode 1 moves the splash's bar one step a tick; mode 0 shows the internet
 * check's elapsed percent and, when time runs out before the check succeeds, stops the tunnel and
 * leaves the screen.
 */
public final class ProgressTimer extends CountDownTimer {
    public final BaseActivity activity;
    public final long total;
    public final int mode;

    public ProgressTimer(BaseActivity activity, long total, long tick, int mode) {
        super(total, tick);
        this.activity = activity;
        this.total = total;
        this.mode = mode;
    }

    @Override
    public void onTick(long remaining) {
        // In mode 0 the text is elapsed time over total: with total 10000 and remaining 7500 it
        // shows 2500*100/10000 = 25%.
        if (mode == 1) {
            SplashActivity splash = (SplashActivity) activity;
            // Clamped at 100, so extra ticks keep the bar full, while a timer of 50 ticks only
            // reaches 50%.
            splash.loadingProgress = Math.min(100, splash.loadingProgress + 1);
            splash.progressBar.setProgress(splash.loadingProgress);
            splash.progressText.setText(splash.loadingProgress + "%");
        } else {
            ((CheckInternetActivity) activity).percentText.setText((total - remaining) * 100 / total + "%");
        }
    }

    @Override
    public void onFinish() {
        // If the check already succeeded, the end of the countdown does nothing and the screen
        // stays open.
        if (mode == 0 && !((CheckInternetActivity) activity).connected) {
            ServiceUtils.stopConnection(activity);
            activity.finish();
        }
    }
}

/*
 * Posted runnables that navigate to another screen and always finish the current one.
 */
package app.core;

import android.content.Intent;

import com.dradebex.vpn.activity.SplashActivity;

/**
 * Delayed screen steps. 17 hands the splash over to MainActivity; 16 restarts the app from the
 * splash, which requests the status and the config again.
 */
public final class TaskRunnable implements Runnable {
    public final int mode;
    public final BaseActivity activity;

    public TaskRunnable(int mode, BaseActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (mode == 17) {
            // Mode 17 requires a SplashActivity, whose mainIntent already carries the server
            // extras.
            activity.startActivity(((SplashActivity) activity).mainIntent);
        } else {
            // NEW_TASK with CLEAR_TASK clears the whole back stack, so the splash becomes the only
            // screen.
            activity.startActivity(new Intent(activity, SplashActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        activity.finish();
    }
}

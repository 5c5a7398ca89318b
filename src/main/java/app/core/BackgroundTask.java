/*
 * Polls connectivity on a worker thread and hops back to the main thread through the Handler when
 * a check succeeds. Both modes share the activity's connected, attemptCount and connectionHelper
 * fields.
 */
package app.core;

import android.os.Handler;

import com.dradebex.vpn.activity.CheckInternetActivity;

/**
 * The internet check. Mode 11 runs off the main thread and tries the connection once a second
 * while the screen's time lasts; on success it posts mode 12 to the handler, which shows the
 * connected state on the main thread.
 */
public final class BackgroundTask implements Runnable {
    public final CheckInternetActivity activity;
    public final int mode;
    public final Handler handler;

    public BackgroundTask(CheckInternetActivity activity, int mode, Handler handler) {
        this.activity = activity;
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public void run() {
        CheckInternetActivity a = activity;
        if (mode == 12) {
            // The screen may have closed between the post and this run, so the UI is touched only
            // while it is still open.
            if (!a.isFinishing()) {
                a.connected = true;
                a.showConnectedState();
            }
            return;
        }
        a.connectionHelper = new ConnectionHelper();
        // attemptCount is not reset here, so a second run continues from the earlier count; each
        // pass also waits out the probe's own timeouts before the one-second sleep.
        while (!a.isFinishing() && a.attemptCount < a.timeoutSeconds) {
            a.attemptCount++;
            if (a.connectionHelper.isConnected()) {
                handler.post(new BackgroundTask(a, 12, handler));
                return;
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt ends polling without posting the connected state.
                return;
            }
        }
    }
}

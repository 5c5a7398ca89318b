package app.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent SDK's update task: this SDK finds consent not required, marks the
 * update complete and reports to the callback on the main thread.
 */
public class ConsentRequestTask implements Runnable {
    public final ConsentRequester requester;
    public final ResultCallback callback;

    public ConsentRequestTask(ConsentRequester requester, Activity activity, LoadOptions options,
            ResultCallback callback, ConsentOptions consentOptions, int mode) {
        this.requester = requester;
        this.callback = callback;
    }

    @Override
    public void run() {
        ConsentInfo info = requester.info;
        synchronized (info.lock) {
            info.requestPending = false;
            info.updateCompleted = true;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(null);
            }
        });
    }
}

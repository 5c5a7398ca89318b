/*
 * Runs after a consent result; ads start only when MainActivity already holds consentInfo and it
 * allows ad requests.
 */
package app.core;

import com.dradebex.vpn.activity.MainActivity;

/**
 * MainActivity's result callback: once consent allows ads, the ads start.
 */
public final class MainResultCallback implements ResultCallback {
    public final MainActivity activity;

    public MainResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ResultValue result) {
        // A null consentInfo skips ads silently; the result value itself is not inspected.
        if (activity.consentInfo != null && activity.consentInfo.canRequestAds()) {
            activity.initializeAds();
        }
    }
}

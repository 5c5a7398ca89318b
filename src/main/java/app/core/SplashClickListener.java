/*
 * Handles the splash's retry and update buttons; retry resets the loading UI and progress,
 * restarts the countdown and queues the status request again.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dradebex.vpn.activity.SplashActivity;

/**
 * Splash buttons: 0 tries the requests again, 1 opens the app's store page, 2 opens the direct
 * download link.
 */
public final class SplashClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final int mode;

    public SplashClickListener(SplashActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        SplashActivity a = activity;
        if (mode == 0) {
            a.tryAgainButton.setVisibility(View.INVISIBLE);
            a.splashIcon.setVisibility(View.VISIBLE);
            a.progressBar.setVisibility(View.VISIBLE);
            a.progressText.setVisibility(View.VISIBLE);
            // Progress goes back to 0 before the timer restarts, since ProgressTimer adds one on
            // each tick.
            a.loadingProgress = 0;
            // CountDownTimer.start runs again from the full duration.
            a.countDownTimer.start();
            // The same status request as SplashActivity.onCreate.
            ApiRequest request = new ApiRequest(StringCipher.m(-98936532448569L), new ResponseHandler(a, 1),
                    new RequestCallback(27, a));
            // The retry policy is set before the request is queued.
            PushMessageHelper.configureRetryPolicy(request);
            PushMessageHelper.getInstance(a).addToQueue(request);
        } else if (mode == 1) {
            // The store page, built as the drawer's rate item builds it.
            Intent intent = new Intent(StringCipher.m(-90831929161017L));
            intent.setData(Uri.parse(StringCipher.m(-90715965044025L) + a.getPackageName()));
            intent.setPackage(StringCipher.m(-91063857395001L));
            a.startActivity(intent);
        } else {
            // storeUrl is the value ConfigResponseListener read from the config's storeUrl key.
            a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(a.storeUrl)));
        }
    }
}

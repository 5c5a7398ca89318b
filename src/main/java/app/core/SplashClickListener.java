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
            a.loadingProgress = 0;
            a.countDownTimer.start();
            // The same status request as SplashActivity.onCreate.
            ApiRequest request = new ApiRequest(StringCipher.m(-98936532448569L), new ResponseHandler(a, 1),
                    new RequestCallback(27, a));
            PushMessageHelper.configureRetryPolicy(request);
            PushMessageHelper.getInstance(a).addToQueue(request);
        } else {
            String url = mode == 1 ? "market://details?id=" + a.getPackageName() : a.storeUrl;
            a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}

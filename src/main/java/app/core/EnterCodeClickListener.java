/*
 * Handles the activation screen's two buttons; the activation request goes through the shared
 * queue and reports back to handlers of role 30.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dradebex.vpn.R;
import com.dradebex.vpn.activity.EnterCodeActivity;

/**
 * Activation screen clicks: 0 opens the support link, 1 sends the typed code for activation.
 */
public final class EnterCodeClickListener implements View.OnClickListener {
    public final EnterCodeActivity activity;
    public final int mode;

    public EnterCodeClickListener(EnterCodeActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        EnterCodeActivity a = activity;
        if (mode == 0) {
            a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(a.getString(R.string.support_link))));
            return;
        }
        // The wait overlay is shown before queueing; on an error, RequestCallback's role 30 hides
        // it again.
        a.waitLayout.setVisibility(View.VISIBLE);
        // Uri.encode escapes the typed code, so spaces or an ampersand cannot split the query; "ab
        // c" becomes code=ab%20c.
        ApiRequest request = new ApiRequest(
                AppConfig.baseUrl + "activate?code=" + Uri.encode(a.activationCodeInput.getText().toString()),
                new ActionHandler(30, a),
                new RequestCallback(30, a));
        // The retry policy is set before the request is queued.
        PushMessageHelper.configureRetryPolicy(request);
        PushMessageHelper.getInstance(a).addToQueue(request);
    }
}

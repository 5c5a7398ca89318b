/*
 * Redraws MainActivity's connection UI on each state broadcast from the tunnel manager. lastState
 * starts from VpnStatus.state at construction, so the one-time connected effects fire only on a
 * change into CONNECTED.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dradebex.vpn.R;
import com.dradebex.vpn.activity.CheckInternetActivity;
import com.dradebex.vpn.activity.MainActivity;

/**
 * MainActivity's listener of the tunnel's reports: mirrors the state in the connect animation, the
 * status text, the duration and the speeds, and opens the internet check on a new connection.
 */
public final class StatusReceiver extends BroadcastReceiver {
    public final int mode;
    public final MainActivity activity;
    /**
     * Starting from the global state means a receiver registered while already connected will not
     * reopen the internet check.
     */
    public String lastState = VpnStatus.state;

    public StatusReceiver(int mode, MainActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MainActivity a = activity;
        String state = intent.getStringExtra(TunnelServiceHolder.EXTRA_STATE);
        // Comparing through the constant handles a missing extra: a null state falls into the
        // disconnected branch.
        if (VpnStatus.CONNECTED.equals(state)) {
            // Connected reports repeat every second, so without this check the internet check
            // screen would open again on each one.
            if (!state.equals(lastState)) {
                a.rootLayout.setBackgroundResource(R.drawable.bg_ac);
                a.connectionButton.setAnimation(R.raw.connected_oo);
                a.connectionButton.playAnimation();
                a.startActivity(new Intent(a, CheckInternetActivity.class));
            }
            a.connectionStatusText.setText(a.getString(R.string.connected));
            a.connectionStatusText.setVisibility(View.VISIBLE);
            // The duration is updated only while connected; the disconnected branch replaces it
            // with the tap-to-connect hint.
            a.durationText.setText(intent.getStringExtra(TunnelServiceHolder.EXTRA_DURATION));
        } else if (VpnStatus.CONNECTING.equals(state)) {
            a.connectionStatusText.setText(a.getString(R.string.connecting));
            a.connectionStatusText.setVisibility(View.VISIBLE);
        } else {
            a.rootLayout.setBackgroundResource(R.drawable.bg_dc);
            a.connectionButton.setAnimation(R.raw.disconnect_loop);
            a.connectionButton.playAnimation();
            a.connectionStatusText.setText(a.getString(R.string.disconnected));
            a.connectionStatusText.setVisibility(View.INVISIBLE);
            a.durationText.setText(R.string.s_tap_to_connect);
        }
        a.uploadSpeedText.setText(intent.getStringExtra(TunnelServiceHolder.EXTRA_UPLOAD_SPEED));
        a.downloadSpeedText.setText(intent.getStringExtra(TunnelServiceHolder.EXTRA_DOWNLOAD_SPEED));
        // Stored after the UI update, so the next broadcast is compared against this one.
        lastState = state;
    }
}

/*
 * Copies the state string from each tunnel broadcast into the static VpnStatus.state that other
 * screens read.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Application-wide listener of the tunnel's reports: keeps VpnStatus.state current.
 */
public final class ConnectionInfoReceiver extends BroadcastReceiver {
    public final int mode;

    public ConnectionInfoReceiver(int mode) {
        this.mode = mode;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String state = intent.getStringExtra(TunnelServiceHolder.EXTRA_STATE);
        // A broadcast without a state extra leaves the last known state unchanged.
        if (state != null) {
            VpnStatus.state = state;
        }
    }
}

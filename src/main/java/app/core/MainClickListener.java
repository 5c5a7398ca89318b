/*
 * Routes the main screen's clicks by mode; mode 4 and anything above it toggle the tunnel based on
 * the last state stored in VpnStatus.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dradebex.vpn.R;
import com.dradebex.vpn.activity.EnterCodeActivity;
import com.dradebex.vpn.activity.MainActivity;
import com.dradebex.vpn.activity.SelectServerActivity;

/**
 * Main screen clicks: 0 the VIP icon opens the activation screen, 1 the channel row opens the
 * channel, 2 opens the server picker, 3 opens the drawer, 4 connects or disconnects.
 */
public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public MainClickListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        MainActivity a = activity;
        switch (mode) {
            case 0:
                a.startActivity(new Intent(a, EnterCodeActivity.class));
                break;
            case 1:
                // Built as the drawer's channel item builds it.
                Intent intent = new Intent(StringCipher.m(-91252835956025L));
                intent.setData(Uri.parse(a.getString(R.string.channel_link)));
                a.startActivity(intent);
                break;
            case 2:
                a.startActivity(new Intent(a, SelectServerActivity.class));
                break;
            case 3:
                a.drawerLayout.open();
                break;
            default:
                // Only an exact DISCONNECTED state starts a connection; CONNECTING and CONNECTED
                // both stop, so a tap while connecting cancels it.
                if (VpnStatus.DISCONNECTED.equals(VpnStatus.state)) {
                    // Uses the link that ServerAdapter last stored in mode 0.
                    ServiceUtils.startConnection(a, a.selectedServerLink);
                } else {
                    ServiceUtils.stopConnection(a);
                }
        }
    }
}

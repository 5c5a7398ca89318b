/*
 * Runs as the Android VPN service for the tunnel core. onStartCommand passes the service and the
 * config string from the intent to TunnelServiceHolder.instance.start. The core later calls
 * protectSocket, setupTunnel and stopTunnel on it. The open interface is kept in tunnel between
 * setupTunnel and stopTunnel.
 */
package com.dradebex.lib.v2ray;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.net.InetAddress;

import app.core.ServiceConfig;
import app.core.TunnelServiceHolder;

/**
 * The tunnel library's VPN service. Started with a config, it hands itself to the manager, which
 * runs the core; the core then asks it to protect sockets, set up the TUN interface and stop.
 */
public class V2rayVpnService extends VpnService {
    public static final String EXTRA_CONFIG = "CONFIG";
    public ParcelFileDescriptor tunnel;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent starts nothing. START_NOT_STICKY means Android does not recreate the
        // service after killing it unless new start requests are pending.
        if (intent != null) {
            TunnelServiceHolder.instance.start(this, intent.getStringExtra(EXTRA_CONFIG));
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onRevoke() {
        // Android calls onRevoke when the VPN permission is withdrawn. The stop goes through the
        // holder, so the core shuts down as well as the interface.
        TunnelServiceHolder.instance.stop();
    }

    public boolean protectSocket(int fd) {
        // A protected socket's traffic bypasses this VPN, which keeps the core's own connections
        // out of its own tunnel. The method returns false if protection fails.
        return protect(fd);
    }

    /** Opens the TUN interface and shows the service's notification. */
    public void setupTunnel() throws IOException {
        // The route with prefix length 0 sends all IPv4 traffic into the interface. establish()
        // returns null if the app is not prepared as the VPN.
        tunnel = new Builder().setSession(ServiceConfig.appName).setMtu(1500)
                .addAddress(InetAddress.getByName("10.10.14.1"), 24)
                .addRoute(InetAddress.getByName("0.0.0.0"), 0).establish();
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("tunnel", ServiceConfig.appName,
                NotificationManager.IMPORTANCE_LOW));
        // startForeground needs a non-zero id. The channel must exist before the notification is
        // posted.
        startForeground(1, new Notification.Builder(this, "tunnel").setSmallIcon(ServiceConfig.appIcon)
                .setContentTitle(ServiceConfig.appName).build());
    }

    public void stopTunnel() throws IOException {
        // The null check lets stopTunnel run twice without closing the descriptor twice.
        if (tunnel != null) {
            tunnel.close();
            tunnel = null;
        }
        stopForeground(true);
        stopSelf();
    }
}

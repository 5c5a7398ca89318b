/*
 * One shared instance drives the tunnel core: start creates and runs it, run reports traffic every
 * second on the main thread, and stop cancels the reports and tears the core down. Each report
 * goes out as two broadcasts, one per action, both limited to this package. A non-null core marks
 * a running tunnel.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.dradebex.lib.v2ray.V2rayVpnService;

import java.util.Locale;

import libv2ray.Libv2ray;
import libv2ray.V2RayPoint;

/**
 * The tunnel library's manager. It runs the core with a PushMessageHelper of the tunnel role as
 * the core's callbacks, holds the running VPN service, and reports the state, the duration and
 * the traffic once a second by broadcast.
 */
public final class TunnelServiceHolder implements Runnable {
    public static final String EXTRA_STATE = "STATE";
    public static final String EXTRA_DURATION = "DURATION";
    public static final String EXTRA_UPLOAD_SPEED = "UPLOAD_SPEED";
    public static final String EXTRA_DOWNLOAD_SPEED = "DOWNLOAD_SPEED";
    /**
     * Created eagerly; ServiceUtils.stopConnection always goes through this instance.
     */
    public static final TunnelServiceHolder instance = new TunnelServiceHolder();

    public V2rayVpnService service;
    public V2RayPoint core;
    public Context context;
    public long startTime;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Starts the core unless it already runs. */
    public void start(V2rayVpnService vpnService, String config) {
        // A second start while the core runs is ignored, keeping the first config and start time.
        if (core != null) {
            return;
        }
        service = vpnService;
        context = vpnService.getApplicationContext();
        // context must be set before this report; startTime is not set yet, but reports other than
        // CONNECTED show 00:00:00.
        report(VpnStatus.CONNECTING, 0, 0);
        core = Libv2ray.newV2RayPoint(new PushMessageHelper(31, this), true);
        core.configureFileContent = config;
        try {
            // If runLoop throws, stop clears the core and reports DISCONNECTED.
            core.runLoop(false);
        } catch (Exception e) {
            stop();
            return;
        }
        // The duration clock starts only once the core runs.
        startTime = SystemClock.elapsedRealtime();
        run();
    }

    public void stop() {
        // Pending reports are cancelled first, even when no core exists, so run never fires after
        // the core is dropped.
        handler.removeCallbacks(this);
        if (core == null) {
            return;
        }
        try {
            // A failure in stopLoop is swallowed, so the state always ends as DISCONNECTED.
            core.stopLoop();
        } catch (Exception ignored) {
            // The core is dropped either way.
        }
        core = null;
        report(VpnStatus.DISCONNECTED, 0, 0);
    }

    /** Reports the running connection, then runs again a second later. */
    @Override
    public void run() {
        // Both counters are read each second and passed on as the upload and download figures.
        report(VpnStatus.CONNECTED, core.queryStats("proxy", "uplink"), core.queryStats("proxy", "downlink"));
        handler.postDelayed(this, 1000);
    }

    public void report(String state, long upload, long download) {
        // 3725 s elapsed gives 01:02:05 (3725/3600 = 1, 3725/60%60 = 2, 3725%60 = 5); any state
        // other than CONNECTED shows 00:00:00.
        long seconds = VpnStatus.CONNECTED.equals(state) ? (SystemClock.elapsedRealtime() - startTime) / 1000 : 0;
        String duration = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        for (String action : new String[]{"V2RAY_CONNECTION_INFO", StringCipher.m(-92902103397689L)}) {
            // setPackage limits delivery to receivers inside this app.
            context.sendBroadcast(new Intent(action).setPackage(context.getPackageName())
                    .putExtra(EXTRA_STATE, state)
                    .putExtra(EXTRA_DURATION, duration)
                    .putExtra(EXTRA_UPLOAD_SPEED, upload + " B/s")
                    .putExtra(EXTRA_DOWNLOAD_SPEED, download + " B/s"));
        }
    }
}

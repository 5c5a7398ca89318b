/*
 * Static helpers that start the tunnel service with a config, stop it through the shared
 * TunnelServiceHolder, and give the geo file folder.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import com.dradebex.lib.v2ray.V2rayVpnService;

import java.io.File;

/**
 * Starts and stops the tunnel, and names the folder that holds the core's geo files.
 */
public final class ServiceUtils {
    public static String getAssetDir(Context context) {
        File dir = new File(context.getFilesDir(), "assets");
        // mkdirs creates the folder on the first call and does nothing once it exists; its result
        // is not checked.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Asks for the VPN permission first when Android has not granted it yet; the user taps again
     * once it is granted.
     */
    public static void startConnection(Activity activity, String config) {
        Intent permission = VpnService.prepare(activity);
        // prepare returns null once VPN permission is granted; until then only the permission
        // screen is shown and no service starts.
        if (permission != null) {
            activity.startActivity(permission);
            return;
        }
        activity.startService(new Intent(activity, V2rayVpnService.class)
                .putExtra(V2rayVpnService.EXTRA_CONFIG, config));
    }

    public static void stopConnection(Context context) {
        // The context argument is not used; stopping always goes through the single holder
        // instance.
        TunnelServiceHolder.instance.stop();
    }
}

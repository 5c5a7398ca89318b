/*
 * Runs once at app start. It copies the geosite and geoip assets into the directory ServiceUtils
 * gives, and sets the icon and name in ServiceConfig. It then registers a connection-info receiver
 * and stores the application context and the native v2ray state in static fields.
 */
package com.dradebex.vpn;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import com.dradebex.lib.v2ray.V2Real;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.core.ConnectionInfoReceiver;
import app.core.ServiceConfig;
import app.core.ServiceUtils;

public class MainApplication extends Application {

    public static String v2rayState;
    public static Context appContext;

    @Override
    public final void onCreate() {
        super.onCreate();

        String filesDir = ServiceUtils.getAssetDir(this);
        // Any failure while listing or copying is swallowed, so the remaining files are skipped
        // but startup still continues.
        try {
            String[] assets = getAssets().list("");
            for (String asset : assets) {
                String assetList = "geosite.dat,geoip.dat";
                // An asset is chosen when its name appears as a substring of the comma-joined
                // list.
                if (assetList.contains(asset)) {
                    InputStream inputStream = getAssets().open(asset);

                    File outFile = new File(filesDir, asset);
                    try (inputStream; OutputStream outputStream = new FileOutputStream(outFile)) {
                        byte[] buffer = new byte[1024];
                        int read;
                        while ((read = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, read);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }

        ServiceConfig.appIcon = R.drawable.app_icon;
        ServiceConfig.appName = "T1 VPN";

        registerReceiver(new ConnectionInfoReceiver(2), new IntentFilter("V2RAY_CONNECTION_INFO"));

        appContext = getApplicationContext();
        // Touching V2Real here loads the native library before the state call.
        v2rayState = V2Real.getState();
    }

}

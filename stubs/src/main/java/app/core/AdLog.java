package app.core;

import android.os.RemoteException;
import android.util.Log;

/**
 * Stand-in for the ads SDK's logger: writes to the Android log under the "Ads" tag.
 */
public final class AdLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void error(int code) {
        Log.e("Ads", "error " + code);
    }

    public static void warn(String message, RemoteException e) {
        Log.w("Ads", message, e);
    }
}

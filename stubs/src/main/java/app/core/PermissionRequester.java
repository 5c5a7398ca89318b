package app.core;

import android.app.Activity;

/** Stand-in for the support library's permission helper (API 23+ path). */
public final class PermissionRequester {
    public static void request(Activity activity, String[] permissions, int requestCode) {
        // Made on every API level; ActivityCompat makes this call only from API 23.
        activity.requestPermissions(permissions, requestCode);
    }
}

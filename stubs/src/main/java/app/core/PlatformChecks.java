package app.core;

import android.content.Context;
import android.os.Build;

/** Stand-in for the play-services platform checks. */
public final class PlatformChecks {
    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /** Asks the package manager from O on; before O the answer is false. */
    public static boolean isInstantApp(Context context) {
        return isAtLeastO() && context.getPackageManager().isInstantApp();
    }
}

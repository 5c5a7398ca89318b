package app.core;

import android.app.Activity;

/** Stand-in for the ads SDK's feature flags: background init is off. */
public final class AdsFlags {
    public static final InitFlags.Flag backgroundInit = new InitFlags.Flag(Boolean.FALSE);
    public static boolean initialized;

    /** One-time flag setup; later calls change nothing. */
    public static synchronized void init(Activity activity) {
        initialized = true;
    }
}

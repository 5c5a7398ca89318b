package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's flag set. */
public final class AdFlags {
    public static final AdFlag backgroundQueryInfo = new AdFlag(Boolean.FALSE);

    /** The flags keep their defaults: there is no remote flag source to load. */
    public static void initialize(Context context) {
    }
}

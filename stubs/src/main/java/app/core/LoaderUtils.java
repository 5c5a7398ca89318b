package app.core;

import android.util.Log;

/** Stand-in for the image loader's utilities: the shared cache-key builder and the log line format. */
public final class LoaderUtils {
    /** Reused for cache keys; main thread only. */
    public static final StringBuilder keyBuilder = new StringBuilder();

    public static void log(String owner, String verb, String logId, String extras) {
        Log.d("ImageLoader", String.format("%1$-11s %2$-12s %3$s %4$s", owner, verb, logId, extras));
    }
}

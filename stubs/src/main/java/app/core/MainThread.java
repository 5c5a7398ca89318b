package app.core;

import android.os.Handler;

/** Stand-in for the DI graph's main-thread handles; both must be set before they are used. */
public final class MainThread {
    public static Handler handler;
    public static MainExecutor executor;
}

package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Stand-in for the ads SDK's shared executors (single daemon threads). */
public final class ExecutorHolder {
    public static final Executor background = singleThread("ads-background");
    public static final Executor secondary = singleThread("ads-secondary");

    static Executor singleThread(final String name) {
        return Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, name);
                t.setDaemon(true);
                return t;
            }
        });
    }
}

package app.core;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stand-in for the emoji library's background metadata load: no emoji font is available here, so it
 * reports the failure and shuts the executor down.
 */
public class LoadTask implements Runnable {
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    /**
     * The loader and kind are never used, so no metadata load is attempted.
     */
    public LoadTask(MetadataLoader loader, LoadCallback callback, ThreadPoolExecutor executor, int kind) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            callback.onFailed(new IllegalStateException("No emoji font available"));
        } finally {
            executor.shutdown();
        }
    }
}

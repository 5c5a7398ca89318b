package app.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Stand-in for the image loader's worker pool: three threads that run the downloads. */
public class LoaderExecutorService extends ThreadPoolExecutor {
    public LoaderExecutorService() {
        // Always three threads; the library's pool resizes with the network type.
        super(3, 3, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }
}

package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.io.IOException;
import java.util.concurrent.Future;

/**
 * Stand-in for the image loader's dispatcher: runs each load on the worker pool (download, decode,
 * cache) and posts the finished action to the main handler.
 */
public class LoaderDispatcher {
    public final Context context;
    public final LoaderExecutorService service;
    public final Handler mainHandler;
    public final HttpDownloader downloader;
    public final MemoryCache cache;

    /**
     * stats is dropped, so this dispatcher records nothing, whereas the library's dispatcher
     * reports cache hits and misses to its stats.
     */
    public LoaderDispatcher(Context context, LoaderExecutorService service, Handler mainHandler,
                            HttpDownloader downloader, MemoryCache cache, LoaderStats stats) {
        this.context = context;
        this.service = service;
        this.mainHandler = mainHandler;
        this.downloader = downloader;
        this.cache = cache;
    }

    /** Main thread: starts the load on a worker. */
    public void submit(final ImageViewLoadAction action) {
        action.future = service.submit(new Runnable() {
            @Override
            public void run() {
                load(action);
            }
        });
    }

    /** Main thread: marks the action cancelled and stops its job if it has not started. */
    public void cancel(ImageViewLoadAction action) {
        action.cancelled = true;
        Future<?> f = action.future;
        if (f != null) {
            f.cancel(false);
        }
    }

    /** Worker thread. */
    public void load(ImageViewLoadAction action) {
        if (action.cancelled) {
            return;
        }
        ImageRequest r = action.request;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        if (r.config != null) {
            opts.inPreferredConfig = r.config;
        }
        try {
            Bitmap bitmap;
            // No memory-cache lookup comes first: every action downloads or decodes afresh, unlike
            // the library.
            if (r.uri != null) {
                byte[] bytes = downloader.load(AppConfig.resolve(r.uri.toString()));
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
            } else {
                bitmap = BitmapFactory.decodeResource(context.getResources(), r.resourceId, opts);
            }
            if (bitmap == null) {
                throw new IOException("Cannot decode image for " + r);
            }
            cache.set(action.key, bitmap);
            action.result = bitmap;
        } catch (IOException | RuntimeException e) {
            action.error = e;
        }
        mainHandler.obtainMessage(0, action).sendToTarget();
    }
}

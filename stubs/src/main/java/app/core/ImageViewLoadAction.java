package app.core;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.concurrent.Future;

/**
 * Stand-in for the image loader's "load into an ImageView" action. A worker stores the result or
 * the error here; the main thread then shows the bitmap or keeps the error (the view stays cleared).
 */
public class ImageViewLoadAction {
    public final ImageLoader loader;
    /** Weak, so a pending load does not keep a closed screen alive. */
    public final WeakReference<ImageView> target;
    public final ImageRequest request;
    public final String key;
    public volatile boolean cancelled;
    /** The running job; set and read on the main thread. */
    public Future<?> future;
    public volatile Bitmap result;
    public volatile Exception error;

    public ImageViewLoadAction(ImageLoader loader, ImageView target, ImageRequest request, String key) {
        this.loader = loader;
        this.target = new WeakReference<ImageView>(target);
        this.request = request;
        this.key = key;
    }

    /** Main thread: shows the loaded bitmap, or logs the recorded error. */
    public void complete() {
        ImageView view = target.get();
        if (view == null || cancelled) {
            return;
        }
        if (result != null) {
            LoaderDrawable.setBitmap(view, loader.context, result, LoadSource.NETWORK, false, loader.indicatorsEnabled);
            if (loader.loggingEnabled) {
                LoaderUtils.log("Main", "completed", request.logId(), "from " + LoadSource.NETWORK);
            }
        } else {
            Log.w("ImageLoader", "Load failed " + request, error);
        }
    }
}

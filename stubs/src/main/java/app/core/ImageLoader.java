package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the image loader's main object: the shared instance, its cache and stats, and the
 * pending load of each view. Its methods are main-thread only.
 */
public class ImageLoader {
    public static volatile ImageLoader singleton;

    /** Receives finished actions from the dispatcher and delivers them on the main thread. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (!(msg.obj instanceof ImageViewLoadAction)) {
                return false;
            }
            ImageViewLoadAction action = (ImageViewLoadAction) msg.obj;
            action.loader.deliver(action);
            return true;
        }
    });

    public final Context context;
    public final LoaderDispatcher dispatcher;
    public final MemoryCache memoryCache;
    public final LoaderStats stats;
    public boolean loggingEnabled;
    public boolean indicatorsEnabled;
    /** Pending load per view. */
    public final Map<ImageView, ImageViewLoadAction> targets = new WeakHashMap<ImageView, ImageViewLoadAction>();

    public ImageLoader(Context context, LoaderDispatcher dispatcher, MemoryCache memoryCache,
                       IdentityRequestTransformer transformer, LoaderStats stats) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.memoryCache = memoryCache;
        this.stats = stats;
    }

    public void cancelRequest(ImageView view) {
        ImageViewLoadAction action = targets.remove(view);
        if (action != null) {
            dispatcher.cancel(action);
        }
    }

    public void enqueueAndSubmit(ImageViewLoadAction action) {
        ImageView view = action.target.get();
        if (view != null && targets.get(view) != action) {
            cancelRequest(view);
            targets.put(view, action);
        }
        dispatcher.submit(action);
    }

    /** Completes the action only if it is still the pending one for its view. */
    public void deliver(ImageViewLoadAction action) {
        ImageView view = action.target.get();
        if (view == null || action.cancelled || targets.get(view) != action) {
            return;
        }
        targets.remove(view);
        action.complete();
    }
}

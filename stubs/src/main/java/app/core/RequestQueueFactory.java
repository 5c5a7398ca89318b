package app.core;

import android.content.Context;

/** Stand-in for the request library's queue factory. There is no disk cache, so the context is not kept. */
public final class RequestQueueFactory {
    public static NetworkRequestQueue newRequestQueue(Context context) {
        return new NetworkRequestQueue();
    }
}

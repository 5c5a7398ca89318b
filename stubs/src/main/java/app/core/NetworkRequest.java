package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the request library's request: a GET of url whose answer goes to the listeners on
 * the main thread. Subclasses turn the body into the delivered object. Queued in sequence order.
 */
public abstract class NetworkRequest implements Comparable<NetworkRequest> {
    public final Object lock = new Object();
    public final String url;
    public final ResponseListener listener;
    public final ErrorListener errorListener;
    public NetworkRequestQueue requestQueue;
    public boolean responseDelivered;
    /** The library default until PushMessageHelper.configureRetryPolicy replaces it. */
    public TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(2500, 1);
    public int sequence;
    /**
     * Off by default here; the library's requests cache by default.
     */
    public boolean shouldCache = false;
    /** Debug trail of what happened to the request, in order. */
    public final List<String> markers = new ArrayList<>();

    protected NetworkRequest(String url, ResponseListener listener, ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** Turns the answer body into the object given to the response listener. */
    public abstract Object parse(String body) throws Exception;

    public void addMarker(String marker) {
        synchronized (markers) {
            markers.add(marker);
        }
    }

    public void deliverResponse(Object response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    public void deliverError(RequestError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    /** Marks the request finished and lets its queue forget it. */
    public void finish(String marker) {
        addMarker(marker);
        if (requestQueue != null) {
            requestQueue.finish(this);
        }
    }

    @Override
    public int compareTo(NetworkRequest other) {
        // Orders by sequence only; the library orders by priority first, then by sequence.
        return Integer.compare(sequence, other.sequence);
    }
}

package app.core;

import java.util.concurrent.atomic.LongAdder;

/** Stand-in for the ads SDK's web-view event host: its web view, callback and event count. */
public class AdEventHost {
    public final EventWebView webView;
    public final Callback callback;
    public final LongAdder eventCounter = new LongAdder();

    public AdEventHost(EventWebView webView, Callback callback) {
        this.webView = webView;
        this.callback = callback;
    }

    /** Called back by the host's events. */
    public interface Callback {
        void invoke();
    }
}

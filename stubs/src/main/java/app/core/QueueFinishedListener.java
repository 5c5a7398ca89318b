package app.core;

/**
 * Stand-in for the request library's finished-request listener. It only holds the helper that
 * registered it; a finished request needs nothing more from it, so onRequestFinished does nothing.
 */
public class QueueFinishedListener {
    public final PushMessageHelper helper;

    public QueueFinishedListener(PushMessageHelper helper) {
        this.helper = helper;
    }

    public void onRequestFinished(NetworkRequest request) {
    }
}

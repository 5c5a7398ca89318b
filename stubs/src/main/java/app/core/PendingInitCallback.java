package app.core;

/** Stand-in for the ads SDK's init-complete listener: records the status it is given. */
public class PendingInitCallback {
    public volatile Object status;

    public void onInitializationComplete(Object status) {
        this.status = status;
    }
}

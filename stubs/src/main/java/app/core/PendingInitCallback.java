package app.core;

/** Stand-in for the ads SDK's init-complete listener: told the status once init is done. */
public class PendingInitCallback {
    public void onInitializationComplete(Object status) {
    }
}

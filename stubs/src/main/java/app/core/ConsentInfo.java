package app.core;

/** Stand-in for the consent SDK's consent info: ads may be requested once an update completed. */
public final class ConsentInfo {
    public final Object lock = new Object();
    public boolean requestPending;
    public boolean updateCompleted;
    public final ConsentRequester requester = new ConsentRequester(this);

    public boolean canRequestAds() {
        synchronized (lock) {
            return updateCompleted;
        }
    }
}

package app.core;

/** Stand-in for the ads SDK's banner listener that forwards to a remote listener (delegate). */
public class BannerListenerBridge implements BannerListener {
    public final RemoteAdListener delegate;

    public BannerListenerBridge(RemoteAdListener delegate) {
        this.delegate = delegate;
    }

    public void onAdFailedToLoad(AdLoadError error) {
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        delegate.onAdFailedToLoad(error);
    }
}

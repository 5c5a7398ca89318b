package app.core;

/** Stand-in for the ads SDK's banner listener that forwards to a remote listener (delegate). */
public class BannerListenerBridge implements BannerListener {
    public final Object delegate;

    public BannerListenerBridge(Object delegate) {
        this.delegate = delegate;
    }

    public void onAdFailedToLoad(AdLoadError error) {
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        ((RemoteAdListener) delegate).onAdFailedToLoad(error);
    }
}

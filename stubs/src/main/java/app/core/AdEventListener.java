package app.core;

/** Stand-in for the ads SDK's ad listener. */
public abstract class AdEventListener {
    public abstract void onAdClosed();

    public abstract void onAdFailedToLoad(AdLoadError error);

    public abstract void onAdLoaded();

    public abstract void onAdOpened();
}

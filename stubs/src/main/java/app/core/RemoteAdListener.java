package app.core;

/** Stand-in for the ads SDK's remote ad listener. */
public interface RemoteAdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(AdLoadError error);

    void onAdLoaded();

    void onAdOpened();

    void onAppEvent(String name, String data);
}

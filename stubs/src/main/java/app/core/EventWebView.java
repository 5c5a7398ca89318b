package app.core;

/** Stand-in for the ads SDK's event web view. */
public interface EventWebView {
    void onEventReceived();

    void reload();
}

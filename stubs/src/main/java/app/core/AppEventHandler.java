package app.core;

/** Stand-in for the ads SDK's app-event listener. */
public interface AppEventHandler {
    void onAppEvent(String name, String data);
}

package app.core;

/** Stand-in for the ads SDK's click listener. */
public interface AdClickHandler {
    void onAdClicked();
}

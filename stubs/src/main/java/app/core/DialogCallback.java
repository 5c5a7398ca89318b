package app.core;

/** Stand-in for the optional callback run after a dialog is dismissed. */
public interface DialogCallback {
    void onDismissed();
}

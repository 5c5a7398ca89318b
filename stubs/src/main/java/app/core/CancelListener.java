package app.core;

/** Stand-in for the task library's cancel listener. */
public interface CancelListener {
    void onCanceled();
}

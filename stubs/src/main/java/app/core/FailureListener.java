package app.core;

/** Stand-in for the task library's failure listener. */
public interface FailureListener {
    void onFailure(Exception e);
}

package app.core;

/** Stand-in for the task library's task: complete, canceled or failed with an exception. */
public class PendingTask {
    public boolean complete;
    public boolean canceled;
    public Exception exception;

    public Exception getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }
}

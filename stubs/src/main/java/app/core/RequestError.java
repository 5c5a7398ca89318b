package app.core;

/** Stand-in for the request library's error: message and cause. */
public class RequestError extends Exception {
    public RequestError(String message, Throwable cause) {
        super(message, cause);
    }
}

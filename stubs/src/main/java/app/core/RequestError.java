package app.core;

/** Stand-in for the request library's error: message, HTTP status (0 when no answer came) and cause. */
public class RequestError extends Exception {
    public final int statusCode;

    public RequestError(String message, int statusCode, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }
}

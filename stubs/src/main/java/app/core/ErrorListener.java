package app.core;

/**
 * Stand-in for the request library's error listener: gets a request's failure on the main thread.
 */
public interface ErrorListener {
    void onErrorResponse(RequestError error);
}

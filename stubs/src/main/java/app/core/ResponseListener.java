package app.core;

/**
 * Stand-in for the request library's response listener: gets a request's answer on the main thread.
 */
public interface ResponseListener {
    void onResponse(Object response);
}

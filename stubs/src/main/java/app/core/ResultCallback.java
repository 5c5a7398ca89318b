package app.core;

/**
 * Stand-in for the activity library's result callback: gets the result of a launched request.
 */
public interface ResultCallback {
    void onResult(ResultValue result);
}

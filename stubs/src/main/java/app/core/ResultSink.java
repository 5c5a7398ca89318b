package app.core;

/** Stand-in for the activity library's result consumer. */
public interface ResultSink {
    void accept(ResultValue result);
}

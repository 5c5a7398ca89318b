package app.core;

/**
 * Stand-in for the activity library's result: a result code and its data.
 */
public final class ResultValue {
    public final int resultCode;
    public final Object data;

    public ResultValue(int resultCode, Object data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}

package app.core;

/** Stand-in for the request library's text request: a GET whose answer body is delivered as a String. */
public class ArrayRequest extends NetworkRequest {
    public ArrayRequest(String url, ResponseListener listener, ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public Object parse(String body) {
        return body;
    }
}

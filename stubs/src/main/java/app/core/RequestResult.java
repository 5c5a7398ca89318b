package app.core;

/** Stand-in for the request library's response holder: either the parsed result or the error. */
public class RequestResult {
    public final Object result;
    public final RequestError error;

    public RequestResult(Object result) {
        this.result = result;
        this.error = null;
    }

    public RequestResult(RequestError error) {
        this.result = null;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }
}

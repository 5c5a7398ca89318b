package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the request library's JSON object request: a GET whose answer is a JSONObject. */
public class ApiRequest extends NetworkRequest {
    public ApiRequest(String url, ResponseListener listener, ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public Object parse(String body) throws JSONException {
        return new JSONObject(body);
    }
}

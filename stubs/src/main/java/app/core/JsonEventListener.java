package app.core;

/** Stand-in for a JSON event-stream listener. */
public interface JsonEventListener {
    void onError(String name, String message);
    void onStringValue(String value);
    void onName(String name);
    void onMalformedJson(String text);
    void onNull();
    void onEnd();
}

package app.core;

/** JSON stream event: a key, a kind code and a value. */
public final class KeyValueEvent {
    public final String key;
    public final int kind;
    public final String value;

    public KeyValueEvent(String key, int kind, String value) {
        this.key = key;
        this.kind = kind;
        this.value = value;
    }
}

package app.core;

/** JSON stream event: a string value. */
public final class ValueEvent {
    public final String value;

    public ValueEvent(String value) {
        this.value = value;
    }
}

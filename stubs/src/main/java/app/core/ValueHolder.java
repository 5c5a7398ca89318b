package app.core;

/** Stand-in for a holder of the value an ObjectFactory wraps. */
public class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}

package app.core;

/** Stand-in for the ads SDK's flag: a switch with a default value. */
public class AdFlag {
    public final Object defaultValue;

    public AdFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object value() {
        return defaultValue;
    }
}

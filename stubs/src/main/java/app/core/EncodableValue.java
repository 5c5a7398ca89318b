package app.core;

/** Stand-in for the encoder library's encodable value: a value (map, list, array, string, number...). */
public class EncodableValue {
    public final Object value;

    public EncodableValue(Object value) {
        this.value = value;
    }
}

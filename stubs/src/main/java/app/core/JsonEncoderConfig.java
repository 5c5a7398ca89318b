package app.core;

/** Stand-in for the encoder library's JSON encoder settings. */
public class JsonEncoderConfig {
    public final Object objectEncoders;
    public final Object valueEncoders;
    public final Object fallbackEncoder;
    public final Object ignoreNullValues;

    public JsonEncoderConfig(Object objectEncoders, Object valueEncoders, Object fallbackEncoder,
            Object ignoreNullValues) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }
}

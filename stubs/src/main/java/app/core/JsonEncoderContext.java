package app.core;

import java.io.BufferedWriter;
import java.io.IOException;

import org.json.JSONObject;

/** Stand-in for the encoder library's JSON context: writes each added value to the writer as JSON. */
public class JsonEncoderContext {
    public final BufferedWriter writer;

    /**
     * The three encoder settings are dropped and every value goes through org.json's wrap, whereas
     * the library's context encodes values with the configured encoders.
     */
    public JsonEncoderContext(BufferedWriter writer, Object objectEncoders, Object valueEncoders,
            Object fallbackEncoder, Object ignoreNullValues) {
        this.writer = writer;
    }

    /** Writes the value as JSON; a null value is written as null. */
    public void add(EncodableValue value) throws IOException {
        Object json = JSONObject.wrap(value == null ? null : value.value);
        writer.write(json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json));
    }

    public void close() throws IOException {
        writer.flush();
    }
}

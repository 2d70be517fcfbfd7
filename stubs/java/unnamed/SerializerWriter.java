package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;

// Stands in for firebase-encoders-json's JsonValueObjectEncoderContext (package-private there): it
// writes a value as JSON. This stand-in writes strings, numbers, booleans and null.
public class SerializerWriter {
    public final Writer out;
    private final JsonWriter jsonWriter;

    public SerializerWriter(Writer out, Object objectEncoders, Object valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.out = out;
        this.jsonWriter = new JsonWriter(out);
    }

    public SerializerWriter write(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else {
            jsonWriter.value(value.toString());
        }
        return this;
    }

    public void close() throws IOException {
        jsonWriter.flush();
    }
}

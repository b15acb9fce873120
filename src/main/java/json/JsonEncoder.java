/*
 * Encodes an object graph to JSON text using the encoders and null policy held in a
 * JsonEncoderBuilder. Each call builds a fresh JsonValueWriter over the builder's current maps, so
 * encoders registered later apply to later calls.
 */
package json;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

/** Facade to encode java objects into JSON. See {@link JsonEncoderBuilder}. */
public final class JsonEncoder {
    public final JsonEncoderBuilder config;

    public JsonEncoder(JsonEncoderBuilder config) {
        this.config = config;
    }

    public final void encodeTo(@NonNull Object obj, @NonNull Writer writer) throws IOException {
        JsonValueWriter jsonValueWriter = new JsonValueWriter(writer, this.config.objectEncoders, this.config.valueEncoders, this.config.fallbackEncoder, this.config.ignoreNullValues);
        jsonValueWriter.encodeValue(obj);
        jsonValueWriter.ensureOpen();
        // Flushing pushes buffered JSON to the writer, which is not closed, so the caller keeps
        // ownership of it.
        jsonValueWriter.writer.flush();
    }

    public final String encodeToString(@NonNull Object obj) {
        StringWriter strWriter = new StringWriter();

        // An IOException is swallowed here, so the result holds whatever was written before it.
        try {
            this.encodeTo(obj, strWriter);
        } catch (IOException ignored) {
        }

        return strWriter.toString();
    }

}

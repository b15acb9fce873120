/*
 * Turns a logging event builder into bytes in one of two formats. encode first records the chosen
 * format and an uncompressed flag in the options builder and stores fresh EncodingOptions on the
 * event builder. It then wraps that builder in a LoggingEventModel and runs it through encoders
 * configured by LoggingConfig.ENCODER_CONFIG. JSON goes through a JsonValueWriter into a string,
 * and protobuf goes through a ProtoOutputWriter into a byte stream. Because options and
 * eventBuilder are reused, each call overwrites the settings left by the previous one.
 */
package mlkit.encoding;

import app.config.LoggingConfig;
import app.encoders.EncodingException;
import app.encoders.ObjectEncoder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import json.JsonEncoderBuilder;
import json.JsonValueWriter;

public final class LoggingEncoder implements LogEncoder {
    /**
     * Changed by every encode call; its format and compression flags go to the EncodingOptions
     * constructor and then onto eventBuilder.
     */
    public EncodingOptionsBuilder options = new EncodingOptionsBuilder();
    public final int format;
    public final LogEventBuilder eventBuilder;

    public LoggingEncoder(LogEventBuilder eventBuilder, int format) {
        this.eventBuilder = eventBuilder;
        LoggingSetup.ensureInitialized();
        this.format = format;
    }

    /**
     * Creates an encoder whose format field is 0.
     */
    public static LogEncoder create(LogEventBuilder eventBuilder) {
        return new LoggingEncoder(eventBuilder, 0);
    }

    // Format 0 is written as JSON, any other format as protobuf.
    public final byte[] encode(int i) {
        this.options.jsonFormat = Boolean.valueOf(i == 0);
        EncodingOptionsBuilder optionsBuilder = this.options;
        optionsBuilder.compressed = Boolean.FALSE;
        // Set before LoggingEventModel is built from eventBuilder, so the model is made from a
        // builder that already holds these options.
        this.eventBuilder.encodingOptions = new EncodingOptions(optionsBuilder);
        try {
            LoggingSetup.ensureInitialized();
            if (i == 0) {
                LoggingEventModel loggingEventModel = new LoggingEventModel(this.eventBuilder);
                JsonEncoderBuilder jsonEncoderBuilder = new JsonEncoderBuilder();
                LoggingConfig.ENCODER_CONFIG.configure(jsonEncoderBuilder);
                // Null fields are left out of the JSON rather than written as null.
                jsonEncoderBuilder.ignoreNullValues = true;
                StringWriter stringWriter = new StringWriter();
                try {
                    JsonValueWriter jsonValueWriter = new JsonValueWriter(stringWriter, jsonEncoderBuilder.objectEncoders, jsonEncoderBuilder.valueEncoders, jsonEncoderBuilder.fallbackEncoder, jsonEncoderBuilder.ignoreNullValues);
                    jsonValueWriter.encodeValue(loggingEventModel);
                    jsonValueWriter.ensureOpen();
                    jsonValueWriter.writer.flush();
                } catch (IOException ignored) {
                }
                // An IOException during writing is ignored, so this still returns whatever text
                // reached the StringWriter, encoded as UTF-8.
                return stringWriter.toString().getBytes("utf-8");
            }
            LoggingEventModel eventModel = new LoggingEventModel(this.eventBuilder);
            ProtoEncoderBuilder protoEncoderBuilder = new ProtoEncoderBuilder();
            LoggingConfig.ENCODER_CONFIG.configure(protoEncoderBuilder);
            // The encoder maps are copied into new HashMaps before they reach the writer, so the
            // writer does not share them with the builder.
            HashMap objectEncoders = new HashMap(protoEncoderBuilder.objectEncoders);
            HashMap valueEncoders = new HashMap(protoEncoderBuilder.valueEncoders);
            ProtoFallbackEncoder fallbackEncoder = protoEncoderBuilder.fallbackEncoder;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                ProtoOutputWriter protoOutputWriter = new ProtoOutputWriter(byteArrayOutputStream, objectEncoders, valueEncoders, fallbackEncoder);
                // The top-level model needs an encoder registered for LoggingEventModel; without
                // one, an EncodingException naming the class is thrown.
                ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(LoggingEventModel.class);
                if (encoder != null) {
                    encoder.encode(eventModel, protoOutputWriter);
                } else {
                    throw new EncodingException("No encoder for " + LoggingEventModel.class);
                }
            } catch (IOException ignored) {
            }
            // As in the JSON path, a failed write yields the bytes written so far rather than an
            // error.
            return byteArrayOutputStream.toByteArray();
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }
}

package json;

import androidx.annotation.NonNull;

import encoding.ObjectEncoder;
import encoding.ValueEncoder;
import encoding.ValueEncoderContext;
import encoding.config.EncoderConfig;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/** Class than allows registering {@link ObjectEncoder} and {@link ValueEncoder}. */
public final class JsonEncoderBuilder implements EncoderConfig {
    /**
     * One DateEncoder shared by every builder, since it holds only the static format.
     */
    public static final DateEncoder DATE_ENCODER = new DateEncoder();

    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public UnsupportedTypeEncoder fallbackEncoder;
    public boolean ignoreNullValues;

    /**
     * The defaults register String, Boolean and Date as value encoders. A later register call for
     * the same class replaces them.
     */
    public JsonEncoderBuilder() {
        this.objectEncoders = new HashMap();
        this.valueEncoders = new HashMap();
        this.fallbackEncoder = UnsupportedTypeEncoder.INSTANCE;
        this.ignoreNullValues = false;
        this.registerValueEncoder(String.class, StringEncoder.INSTANCE);
        this.registerValueEncoder(Boolean.class, BooleanEncoder.INSTANCE);
        this.registerValueEncoder(Date.class, DATE_ENCODER);
    }

    /**
     * Registers a {@link ObjectEncoder} to a particular class.
     *
     * @param clazz The {@link Class} which encoder is being registered.
     * @param objectEncoder The {@link ObjectEncoder} used to encode instances of {@code clazz}
     */
    @Override
    @NonNull
    public final EncoderConfig registerEncoder(@NonNull Class clazz, @NonNull ObjectEncoder objectEncoder) {
        // A class keeps at most one encoder of either kind. The latest registration wins, because
        // the writer checks object encoders first.
        this.objectEncoders.put(clazz, objectEncoder);
        this.valueEncoders.remove(clazz);
        return this;
    }

    /**
     * Registers a {@link ValueEncoder} to a particular class.
     *
     *
     * {@code T} is the new class that's to be registered.
     * @param clazz The {@link Class} which encoder is being registered.
     * @param valueEncoder The {@link ValueEncoder} used to encode instances of {@code clazz}
     */
    @NonNull
    public final <T> JsonEncoderBuilder registerValueEncoder(@NonNull Class<T> clazz, @NonNull ValueEncoder<? super T> valueEncoder) {
        // Mirrors registerEncoder: removing any object encoder lets this value encoder take effect
        // for clazz.
        this.valueEncoders.put(clazz, valueEncoder);
        this.objectEncoders.remove(clazz);
        return this;
    }

    public static final class DateEncoder implements ValueEncoder<Date> {
        /**
         * Locale.US keeps the digits ASCII on every device locale. For example, Date(0) formats as
         * "1970-01-01T00:00:00.000Z".
         */
        public static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        static {
            // The 'Z' in the pattern is a literal, so the formatter must run in UTC for the suffix
            // to be true.
            FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(@NonNull Date dateToEncode, @NonNull ValueEncoderContext context) throws IOException {
            context.add(FORMAT.format(dateToEncode));
        }
    }
}

/*
 * Singleton object encoder for ModelState values; its static block passes ArgumentChecks.checkMap
 * ProtoTag maps nested from tag value 1 with the numbers 2 and 3, once at class load.
 */
package mlkit.encoding;

import app.checks.ArgumentChecks;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ModelStateEncoder implements ObjectEncoder {
    public static final ModelStateEncoder INSTANCE = new ModelStateEncoder();

    static {
        ArgumentChecks.checkMap(android.support.v4.media.b_2.c(ProtoTag.class,
                android.support.v4.media.e_2.d(android.support.v4.media.b_2.c(ProtoTag.class,
                android.support.v4.media.e_2.d(android.support.v4.media.b_2.c(ProtoTag.class, new ProtoTagValue(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // The casts need a ModelState and an ObjectEncoderContext; other types raise
        // ClassCastException.
        ModelState modelState = (ModelState) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}

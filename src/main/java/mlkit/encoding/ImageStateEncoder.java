/*
 * Singleton object encoder for ImageState values. When the class loads, the static block builds
 * ProtoTag property maps nested five levels deep, from tag value 1 through the numbers 2, 3, 4 and
 * 5, and passes the result to ArgumentChecks.checkMap; an exception there fails class
 * initialization.
 */
package mlkit.encoding;

import app.checks.ArgumentChecks;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ImageStateEncoder implements ObjectEncoder {
    public static final ImageStateEncoder INSTANCE = new ImageStateEncoder();

    static {
        ArgumentChecks.checkMap(android.support.v4.media.b_2.c(ProtoTag.class,
                android.support.v4.media.e_2.d(android.support.v4.media.b_2.c(ProtoTag.class,
                android.support.v4.media.e_2.d(android.support.v4.media.b_2.c(ProtoTag.class,
                android.support.v4.media.e_2.d(android.support.v4.media.b_2.c(ProtoTag.class,
                android.support.v4.media.e_2.d(android.support.v4.media.b_2.c(ProtoTag.class, new ProtoTagValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // Both casts throw ClassCastException on arguments of another type.
        ImageState imageState = (ImageState) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}

/*
 * Singleton object encoder for ShapeInfo values; its static block passes a ProtoTag property map
 * with tag value 1 to ArgumentChecks.checkMap.
 */
package mlkit.encoding;

import app.checks.ArgumentChecks;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ShapeEncoder implements ObjectEncoder {
    public static final ShapeEncoder INSTANCE = new ShapeEncoder();

    static {
        ArgumentChecks.checkMap(android.support.v4.media.b_2.c(ProtoTag.class, new ProtoTagValue(1)));
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // A non-ShapeInfo object or a foreign context type fails with ClassCastException.
        ShapeInfo shapeInfo = (ShapeInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}

/*
 * Singleton object encoder for OptionInfo values; when the class loads, a ProtoTag property map
 * with tag value 1 is passed to ArgumentChecks.checkMap.
 */
package mlkit.encoding;

import app.checks.ArgumentChecks;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class OptionEncoder implements ObjectEncoder {
    public static final OptionEncoder INSTANCE = new OptionEncoder();

    static {
        ArgumentChecks.checkMap(android.support.v4.media.b_2.c(ProtoTag.class, new ProtoTagValue(1)));
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // Wrong argument types fail these casts with ClassCastException.
        OptionInfo optionInfo = (OptionInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}

/*
 * Singleton object encoder for ResultRecord values; at class load, a ProtoTag property map holding
 * tag value 1 goes to ArgumentChecks.checkMap.
 */
package mlkit.encoding;

import app.checks.ArgumentChecks;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ResultEncoder implements ObjectEncoder {
    public static final ResultEncoder INSTANCE = new ResultEncoder();

    static {
        ArgumentChecks.checkMap(android.support.v4.media.b_2.c(ProtoTag.class, new ProtoTagValue(1)));
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // The casts need a ResultRecord and an ObjectEncoderContext; anything else raises
        // ClassCastException.
        ResultRecord resultRecord = (ResultRecord) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}

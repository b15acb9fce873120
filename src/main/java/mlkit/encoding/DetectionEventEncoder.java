/*
 * Writes a DetectionEvent into an encoder context as four named fields. Each FieldDescriptor
 * carries a ProtoTag property with its own tag number, 1 to 4, set up once in the static block,
 * and encode adds the fields in that same order. The imageInfo field is always written as null.
 */
package mlkit.encoding;

import app.collect.PropertyMaps;
import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;

public final class DetectionEventEncoder implements ObjectEncoder {
    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();
    public static final FieldDescriptor ERROR_CODE;
    public static final FieldDescriptor IS_COLD_CALL;
    public static final FieldDescriptor IMAGE_INFO;
    public static final FieldDescriptor DETECTOR_OPTIONS;

    static {
        // Each descriptor pairs a field name with a property map holding a single ProtoTag value;
        // the four use tags 1 through 4, and no two of them share a tag.
        HashMap errorCodeProperties = android.support.v4.media.b_2.c(ProtoTag.class, new ProtoTagValue(1));
        ERROR_CODE = new FieldDescriptor("errorCode", PropertyMaps.toProperties(errorCodeProperties), null);
        HashMap coldCallProperties = android.support.v4.media.b_2.c(ProtoTag.class, new ProtoTagValue(2));
        IS_COLD_CALL = new FieldDescriptor("isColdCall", PropertyMaps.toProperties(coldCallProperties), null);
        HashMap imageInfoProperties = android.support.v4.media.b_2.c(ProtoTag.class, new ProtoTagValue(3));
        IMAGE_INFO = new FieldDescriptor("imageInfo", PropertyMaps.toProperties(imageInfoProperties), null);
        HashMap detectorOptionsProperties = android.support.v4.media.b_2.c(ProtoTag.class, new ProtoTagValue(4));
        DETECTOR_OPTIONS = new FieldDescriptor("detectorOptions", PropertyMaps.toProperties(detectorOptionsProperties), null);
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        DetectionEvent detectionEvent = (DetectionEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        // Fields go to the context in tag order. The image info slot has no backing field on
        // DetectionEvent, so it is passed as null every time.
        context.add(ERROR_CODE, detectionEvent.errorCode);
        context.add(IS_COLD_CALL, detectionEvent.isColdCall);
        context.add(IMAGE_INFO, null);
        context.add(DETECTOR_OPTIONS, detectionEvent.detectorOptions);
    }
}

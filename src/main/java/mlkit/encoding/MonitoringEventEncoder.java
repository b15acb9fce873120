/*
 * Writes a MonitoringEvent into an encoder context as three named fields, logEventKey, eventCount
 * and inferenceDurationStats. They are tagged 1, 2 and 3 through ProtoTag properties built once in
 * the static block.
 */
package mlkit.encoding;

import app.collect.PropertyMaps;
import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;

public final class MonitoringEventEncoder implements ObjectEncoder {
    public static final MonitoringEventEncoder INSTANCE = new MonitoringEventEncoder();
    public static final FieldDescriptor LOG_EVENT_KEY;
    public static final FieldDescriptor EVENT_COUNT;
    public static final FieldDescriptor INFERENCE_DURATION_STATS;

    static {
        // Each descriptor gets its own single-entry ProtoTag map, and no two descriptors share a
        // tag.
        HashMap logEventKeyProperties = android.support.v4.media.b_2.c(ProtoTag.class, new ProtoTagValue(1));
        LOG_EVENT_KEY = new FieldDescriptor("logEventKey", PropertyMaps.toProperties(logEventKeyProperties), null);
        HashMap eventCountProperties = android.support.v4.media.b_2.c(ProtoTag.class, new ProtoTagValue(2));
        EVENT_COUNT = new FieldDescriptor("eventCount", PropertyMaps.toProperties(eventCountProperties), null);
        HashMap durationProperties = android.support.v4.media.b_2.c(ProtoTag.class, new ProtoTagValue(3));
        INFERENCE_DURATION_STATS = new FieldDescriptor("inferenceDurationStats", PropertyMaps.toProperties(durationProperties), null);
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        MonitoringEvent monitoringEvent = (MonitoringEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        // Fields are added in tag order. Null values are passed straight to the context, which
        // decides how to handle them.
        context.add(LOG_EVENT_KEY, monitoringEvent.logEventKey);
        context.add(EVENT_COUNT, monitoringEvent.eventCount);
        context.add(INFERENCE_DURATION_STATS, monitoringEvent.inferenceDurationStats);
    }
}

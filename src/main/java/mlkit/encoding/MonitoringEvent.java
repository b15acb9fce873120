/*
 * Monitoring record that pairs a DetectionEvent key with an event count and inference duration
 * stats. Each is cast from the builder's matching slot at construction.
 */
package mlkit.encoding;

import app.ads2.MonitoringEventBuilder;

public final class MonitoringEvent {
    public final DetectionEvent logEventKey;
    public final Integer eventCount;
    public final InferenceDurationStats inferenceDurationStats;

    public MonitoringEvent(MonitoringEventBuilder builder) {
        this.logEventKey = (DetectionEvent) builder.logEventKey;
        this.eventCount = (Integer) builder.eventCount;
        this.inferenceDurationStats = (InferenceDurationStats) builder.inferenceDurationStats;
    }
}

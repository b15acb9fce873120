package app.eventstore;

public interface EventDispatcher {
    f2.a_2 getLogSink();

    void flush();

    /**
     * Records that eventsDroppedCount events from logSource were dropped for reason.
     */
    void recordDrop(long eventsDroppedCount, f2.c_2.a_2 reason, String logSource);
}

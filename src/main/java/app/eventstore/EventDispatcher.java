/*
 * Contract for client metrics: it exposes the metrics, flushes them, and records dropped-event
 * counts by reason and log source.
 */
package app.eventstore;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface EventDispatcher {
    ClientMetrics getLogSink();

    void flush();

    void recordDrop(long eventsDroppedCount, LogEventDropped.Reason reason, String logSource);
}

/*
 * Persistence contract for transport events, meant for worker threads and closable. Events are
 * stored, loaded in batches, deleted or marked as failed for each transport context, and each
 * context keeps a next call time. persist may return null instead of a stored event.
 */
package app.eventstore;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.Closeable;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

@WorkerThread
public interface EventStore extends Closeable {
    void deleteEvents(Iterable<PersistedEvent> events);

    @Nullable
    PersistedEvent persist(TransportContext transportContext, EventInternal eventPayload);

    Iterable<PersistedEvent> loadBatch(TransportContext transportContext);

    boolean hasPendingEvents(TransportContext transportContext);

    long nextCallTime(TransportContext transportContext);

    int getEventCount();

    Iterable<TransportContext> loadTransportContexts();

    void recordFailures(Iterable<PersistedEvent> events);

    void setNextCallTime(TransportContext transportContext, long nextCallTime);
}

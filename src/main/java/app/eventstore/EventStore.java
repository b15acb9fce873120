package app.eventstore;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.Closeable;

import c2.n_2;
import c2.r_2;

/**
 * All methods may block on storage and must run off the main thread.
 */
@WorkerThread
public interface EventStore extends Closeable {
    void deleteEvents(Iterable<PersistedEventBase> events);

    /**
     * The result can be null, and callers must handle it.
     */
    @Nullable
    PersistedEventBase persist(r_2 transportContext, n_2 eventPayload);

    Iterable<PersistedEventBase> loadBatch(r_2 transportContext);

    boolean hasPendingEvents(r_2 transportContext);

    long nextCallTime(r_2 transportContext);

    int getEventCount();

    Iterable<r_2> loadTransportContexts();

    void recordFailures(Iterable<PersistedEventBase> events);

    void setNextCallTime(r_2 transportContext, long nextCallTime);
}

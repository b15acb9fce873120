/*
 * Immutable stored event that pairs a database id with its transport context and payload,
 * extending the library's persisted event type. Context and payload must be non-null; the
 * constructor throws a NullPointerException that names the missing one. Equality, hash and text
 * form use all three fields.
 */
package app.eventstore;

import java.util.Objects;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class PersistedEvent extends com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent {
    public final EventInternal event;
    public final long eventId;
    public final TransportContext transportContext;

    public PersistedEvent(long eventId, TransportContext transportContext, EventInternal eventPayload) {
        this.eventId = eventId;
        Objects.requireNonNull(transportContext, "Null transportContext");
        this.transportContext = transportContext;
        Objects.requireNonNull(eventPayload, "Null event");
        this.event = eventPayload;
    }

    @Override
    public EventInternal getEvent() {
        return this.event;
    }

    @Override
    public long getId() {
        return this.eventId;
    }

    @Override
    public TransportContext getTransportContext() {
        return this.transportContext;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent) {
            com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent base = (com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent) obj;
            // Any PersistedEvent with the same id, context and event is equal, whatever its
            // class.
            return this.eventId == base.getId() && this.transportContext.equals(base.getTransportContext()) && this.event.equals(base.getEvent());
        }
        return false;
    }

    @Override
    public int hashCode() {
        long id = this.eventId;
        // The id is folded to an int by XORing its halves, then mixed with the context and event
        // hashes using the multiplier 1000003. For id 5, the first step gives (5 ^ 1000003) *
        // 1000003, and the context hash is XORed in after that.
        return ((((((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode()));
    }

    @Override
    public String toString() {
        // The payload and context are printed through their own toString.
        return "PersistedEvent{id=" + this.eventId + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}

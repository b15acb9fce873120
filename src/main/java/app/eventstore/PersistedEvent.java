package app.eventstore;

import java.util.Objects;

import c2.n_2;
import c2.r_2;

/**
 * Immutable stored event. transportContext and event are checked for null on construction, so
 * equals and hashCode dereference them directly.
 */
public final class PersistedEvent extends PersistedEventBase {
    public final n_2 event;
    public final long eventId;
    public final r_2 transportContext;

    public PersistedEvent(long eventId, r_2 transportContext, n_2 eventPayload) {
        this.eventId = eventId;
        Objects.requireNonNull(transportContext, "Null transportContext");
        this.transportContext = transportContext;
        Objects.requireNonNull(eventPayload, "Null event");
        this.event = eventPayload;
    }

    @Override
    public n_2 getEvent() {
        return this.event;
    }

    @Override
    public long getEventId() {
        return this.eventId;
    }

    @Override
    public r_2 getTransportContext() {
        return this.transportContext;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PersistedEventBase) {
            PersistedEventBase base = (PersistedEventBase) obj;
            // Any PersistedEventBase with the same id, context and event is equal, whatever its
            // class.
            return this.eventId == base.getEventId() && this.transportContext.equals(base.getTransportContext()) && this.event.equals(base.getEvent());
        }
        return false;
    }

    @Override
    public int hashCode() {
        long id = this.eventId;
        return ((((((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode()));
    }

    @Override
    public String toString() {
        return "PersistedEvent{id=" + this.eventId + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}

package app.eventstore;

import cf.a_2;

/**
 * Supplies DatabaseSchema.CURRENT through one shared instance.
 */
public final class EventStoreSchemaFactory implements a_2 {

    public static final class InstanceHolder {
        public static final EventStoreSchemaFactory INSTANCE = new EventStoreSchemaFactory();
    }

    @Override
    public final Object get() {
        return DatabaseSchema.CURRENT;
    }
}

/*
 * Provider that returns the current database schema constant from one shared instance, without a
 * null check.
 */
package app.eventstore;

import javax.inject.Provider;

public final class EventStoreSchemaFactory implements Provider {

    public static final class InstanceHolder {
        public static final EventStoreSchemaFactory INSTANCE = new EventStoreSchemaFactory();
    }

    @Override
    public final Object get() {
        return DatabaseSchema.CURRENT;
    }
}

/*
 * Supplies the default event store configuration through one shared instance held in a nested
 * class. It throws a NullPointerException with a message if that default is null.
 */
package app.eventstore;

import java.util.Objects;

import javax.inject.Provider;

public final class EventStoreConfigFactory implements Provider {

    public static final class InstanceHolder {
        public static final EventStoreConfigFactory INSTANCE = new EventStoreConfigFactory();
    }

    @Override
    public final Object get() {
        EventStoreConfigValue config = EventStoreConfig.DEFAULT;
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}

/*
 * Provider that returns the same fixed authority string each time, through one shared instance
 * held in a nested class.
 */
package app.eventstore;

import javax.inject.Provider;

public final class EventsAuthorityFactory implements Provider {

    public static final class InstanceHolder {
        public static final EventsAuthorityFactory INSTANCE = new EventsAuthorityFactory();
    }

    @Override
    public final Object get() {
        return "com.google.android.datatransport.events";
    }
}

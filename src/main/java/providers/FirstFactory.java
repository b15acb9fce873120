/*
 * Provider that returns a new FirstImpl on every get call; Holder.INSTANCE is one shared factory.
 */
package providers;

public final class FirstFactory implements javax.inject.Provider {

    public static final class Holder {
        public static final FirstFactory INSTANCE = new FirstFactory();
    }

    @Override
    public final Object get() {
        return new FirstImpl();
    }
}

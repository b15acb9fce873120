/*
 * Provider that returns a new SecondImpl on every get call; Holder.INSTANCE is one shared factory.
 */
package providers;

public final class SecondFactory implements javax.inject.Provider {

    public static final class Holder {
        public static final SecondFactory INSTANCE = new SecondFactory();
    }

    @Override
    public final Object get() {
        return new SecondImpl();
    }
}

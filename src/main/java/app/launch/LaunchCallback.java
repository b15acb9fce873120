package app.launch;

/**
 * Launch callback with a single no-argument action.
 */
public interface LaunchCallback {
    /**
     * Takes no arguments and returns nothing, so callers must capture any state they need.
     */
    void run();
}

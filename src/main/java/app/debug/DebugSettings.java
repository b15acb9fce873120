package app.debug;

/**
 * Process-wide debug switches.
 */
public final class DebugSettings {
    /**
     * Flipped by ten quick volume-up presses in MainActivity, together with the ad provider's
     * restrictions.
     */
    public static boolean restrictionsDisabled;

    private DebugSettings() {
    }
}

package app.state;

/**
 * Whether MainActivity is resumed: set on resume, cleared on pause.
 */
public final class ForegroundTracker {
    public static boolean active;

    private ForegroundTracker() {
    }
}

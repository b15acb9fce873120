package app.settings;

/**
 * In-memory values kept for the life of the process.
 */
public final class AppSettings {
    /**
     * The last progress value the home and final screen bars showed (raw, tenths of a percent); a
     * bar starts from it when it is shown again.
     */
    public static int lastProgress;
    // Reset to 0 by MainActivity.onCreate.
    public static int launchCount;
    public static int sessionCount;

    private AppSettings() {
    }
}

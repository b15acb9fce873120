package app.tasks;

/**
 * "Is this tool due again" checks on a stored last-use time (epoch milliseconds, 0 when never
 * used). A tool is due when it was never used or its interval has passed since the last use; the
 * home screen, pushes, the final screen and the step notification offer it again then.
 */
public final class Intervals {
    // The code gives no durations; these are chosen here.
    public static final long TOOL_INTERVAL = 60 * 60_000L;
    public static final long SECURITY_INTERVAL = 24 * 60 * 60_000L;
    public static final long SCAN_INTERVAL = 24 * 60 * 60_000L;

    private Intervals() {
    }

    public static boolean isDue(long lastUse) {
        return elapsed(lastUse, TOOL_INTERVAL);
    }

    public static boolean isSecurityDue(long lastUse) {
        return elapsed(lastUse, SECURITY_INTERVAL);
    }

    /**
     * For the file scans (large files, duplicates, similar photos, empty folders, social media).
     */
    public static boolean isScanDue(long lastUse) {
        return elapsed(lastUse, SCAN_INTERVAL);
    }

    // The foreground step notification and the final screen call the tool check by these names.
    public static boolean isToolUsed(long lastUse) {
        return isDue(lastUse);
    }

    public static boolean toBoolean(long lastUse) {
        return isDue(lastUse);
    }

    public static boolean isScanUsed(long lastUse) {
        return isScanDue(lastUse);
    }

    // The update workers call this before re-posting the tool notification; the checks above read the stored times anew, so nothing is kept to refresh.
    public static void update(int delay) {
    }

    private static boolean elapsed(long lastUse, long interval) {
        return lastUse == 0L || System.currentTimeMillis() - lastUse >= interval;
    }
}

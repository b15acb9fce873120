package prediction;

/**
 * Process-wide state of the full-screen push panels.
 */
public final class PredictionFeatures {
    /**
     * True while PushActivity or TopPushActivity is on screen.
     */
    public static boolean isPushShowing;

    private PredictionFeatures() {
    }
}

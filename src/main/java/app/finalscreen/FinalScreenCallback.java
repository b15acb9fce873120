package app.finalscreen;

/**
 * Single-method hook for reacting when the final screen's work completes.
 */
public interface FinalScreenCallback {
    void onCompleted();
}

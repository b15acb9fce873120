package app.feature.model;

/**
 * Five ordered steps.
 */
public enum Step {
    /**
     * Ordinals follow declaration order, from One at 0 to Five at 4, and compareTo uses them.
     */
    One, Two, Three, Four, Five;

    Step() {
    }
}

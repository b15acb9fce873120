package app.feature.model;

/**
 * Alignment options: [Center] and [Bottom].
 */
public enum Alignment {
    /**
     * Center has ordinal 0 and Bottom has 1; adding constants before these shifts both.
     */
    Center, Bottom;

    Alignment() {
    }
}

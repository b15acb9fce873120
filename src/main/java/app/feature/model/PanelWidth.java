/*
 * Four size choices, each holding one fixed width integer; Four is narrower than Three.
 */
package app.feature.model;

/**
 * Panel widths: `1` (168), `2` (260), `3` (305), and `4` (240).
 */
public enum PanelWidth {
    One(168), Two(260), Three(305), Four(240);

    public final int width;

    PanelWidth(int widthPx) {
        this.width = widthPx;
    }
}

package app.browser.flow;

/**
 * Single callback that takes no arguments and returns nothing.
 */
public interface OnLoadCallback {
    void run();
}

package app.spam2;

/** @noinspection all */
public interface Reloadable {
    /**
     * Asks the implementer to reload; it takes and returns nothing.
     */
    void refresh();
}

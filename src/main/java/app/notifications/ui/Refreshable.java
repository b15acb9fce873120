/*
 * Declares a single no-argument refresh operation for implementers to supply.
 */
package app.notifications.ui;

public interface Refreshable {
    void refresh();
}

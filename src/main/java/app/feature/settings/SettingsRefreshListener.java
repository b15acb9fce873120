/*
 * Callback interface with one no-argument refresh method for implementers to act on.
 */
package app.feature.settings;

public interface SettingsRefreshListener {
    public abstract void refresh();
}

/*
 * Single-method contract for objects that can be asked to reload.
 */
package feature.more.actions;

public interface Reloadable {
    void reload();
}

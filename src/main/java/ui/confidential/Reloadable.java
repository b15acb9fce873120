/*
 * Single-method contract for an object that can be asked to reload itself.
 */
package ui.confidential;

public interface Reloadable {
    void reload();
}

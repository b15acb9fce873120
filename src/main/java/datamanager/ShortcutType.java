/*
 * Constant names serve as preference keys in DataManager.setSystemEnabled, so renaming one loses
 * its stored flag.
 */
package datamanager;

public enum ShortcutType {
    SYSTEM_OPTIMIZE,
    SYSTEM_CLEAN,
    SYSTEM_SPEED,
    SYSTEM_BATTERY,
    SYSTEM_COOL,
    SYSTEM_SECURITY,
    INTERACTIVE_BATTERY,
    INTERACTIVE_APP_INSTALL,
    INTERACTIVE_APP_UNINSTALL,
    RESOURCE_INTERNET,
    RESOURCE_PLUGGED
}

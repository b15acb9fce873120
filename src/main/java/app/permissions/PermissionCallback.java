package app.permissions;

/**
 * One step run with no input and no result.
 */
public interface PermissionCallback {
    void execute();
}

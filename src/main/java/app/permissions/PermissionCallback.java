package app.permissions;

import com.aldenex.smartcleaner.presentation.screen.manage_permissions.ManagePermissionsFragment;

/**
 * Injector for ManagePermissionsFragment: the fragment component implements it and
 * Hilt_ManagePermissionsFragment hands it the fragment.
 */
public interface PermissionCallback {
    void execute(ManagePermissionsFragment fragment);
}

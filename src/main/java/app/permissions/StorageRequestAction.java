/*
 * Asks the fragment's permission launcher to request read and write external storage together in
 * one runtime-permission prompt; the result goes to whatever callback that launcher was registered
 * with.
 */
package app.permissions;

import com.aldenex.smartcleaner.presentation.screen.manage_permissions.ManagePermissionsFragment;

import app.action.Action;

public final class StorageRequestAction extends Action {
    public final ManagePermissionsFragment fragment;

    public StorageRequestAction(ManagePermissionsFragment managePermissionsFragment) {
        this.fragment = managePermissionsFragment;
    }

    @Override // app.action.Action
    public final void execute() {
        this.fragment.permissionsLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }
}

/*
 * Action that, from API 30 on, registers the all-files-access check on the permissions fragment
 * and then opens the all-files-access settings; below API 30 it does nothing.
 */
package app.permissions;

import android.content.Context;
import android.os.Build;

import app.system.util.SettingsKt;
import com.aldenex.smartcleaner.presentation.screen.feature.spam.tutorial.TutorialActivity;
import com.aldenex.smartcleaner.presentation.screen.manage_permissions.ManagePermissionsFragment;

import kotlin.jvm.internal.Intrinsics;
import app.action.Action;

public final class AllFilesAccessAction extends Action {
    public final ManagePermissionsFragment fragment;

    public AllFilesAccessAction(ManagePermissionsFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override // app.action.Action
    public final void execute() {
        // Environment.isExternalStorageManager, which the registered check calls, exists only from
        // API 30.
        if (Build.VERSION.SDK_INT >= 30) {
            // Registered first, so the check is in place before control leaves for the settings
            // screen.
            ManagePermissionsFragment.setPermissionCheck(this.fragment, ExternalStorageManagerCheck.INSTANCE);
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            SettingsKt.openAllFilesAccessSettings(requireContext, TutorialActivity.class);
        }
    }
}

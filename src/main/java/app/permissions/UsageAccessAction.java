/*
 * Registers a usage-stats access check bound to the fragment's context, then opens the
 * usage-access settings screen, with no API-level guard.
 */
package app.permissions;

import android.content.Context;

import app.system.util.SettingsKt;
import com.aldenex.smartcleaner.presentation.screen.manage_permissions.ManagePermissionsFragment;

import kotlin.jvm.internal.Intrinsics;
import app.action.Action;

public final class UsageAccessAction extends Action {
    public final ManagePermissionsFragment fragment;

    public UsageAccessAction(ManagePermissionsFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override // app.action.Action
    public final void execute() {
        ManagePermissionsFragment managePermissionsFragment = this.fragment;
        Context requireContext = managePermissionsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Registered before the settings open; the check holds this context and re-reads the grant
        // on each invoke.
        ManagePermissionsFragment.setPermissionCheck(managePermissionsFragment, new UsageAccessPermissionCheck(requireContext));
        // Each requireContext call throws if the fragment has been detached, so both calls need it
        // attached.
        Context requireContext2 = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        SettingsKt.openUsageAccessSettings(requireContext2);
    }
}

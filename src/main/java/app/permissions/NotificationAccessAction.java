/*
 * Action that, from API 22 on, registers a notification-listener check bound to the fragment's
 * context. It then starts the notification-listener settings and after them TutorialActivity;
 * below API 22 it does nothing.
 */
package app.permissions;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.aldenex.smartcleaner.presentation.screen.feature.spam.tutorial.TutorialActivity;
import com.aldenex.smartcleaner.presentation.screen.manage_permissions.ManagePermissionsFragment;
import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;
import app.action.Action;

public final class NotificationAccessAction extends Action {
    public final ManagePermissionsFragment fragment;

    public NotificationAccessAction(ManagePermissionsFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override // app.action.Action
    public final void execute() {
        // The notification-listener settings intent action exists only from API 22.
        if (Build.VERSION.SDK_INT >= 22) {
            ManagePermissionsFragment managePermissionsFragment = this.fragment;
            Context requireContext = managePermissionsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // The check keeps this context and re-reads the listener grant through it on every
            // invoke.
            ManagePermissionsFragment.setPermissionCheck(managePermissionsFragment, new NotificationPermissionCheck(requireContext));
            startActivityLogged(this.fragment, new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
            ManagePermissionsFragment managePermissionsFragment2 = this.fragment;
            Context requireContext2 = managePermissionsFragment2.requireContext();
            // Started second, after the settings intent; both starts go through the fragment, so
            // it must be attached.
            startActivityLogged(managePermissionsFragment2, new Intent(requireContext2, TutorialActivity.class));
        }
    }

    /**
     * Logs first, then starts the activity unless the intent is null; Fragment.startActivity
     * throws if the fragment is not attached to an activity.
     */
    public static void startActivityLogged(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            fragment.startActivity(intent);
        }
    }
}

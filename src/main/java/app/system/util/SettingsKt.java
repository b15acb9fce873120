/*
 * Checks and opens the app's permission settings. It tests whether the app is an enabled
 * notification listener and whether usage-stats access is granted through app ops. It also opens
 * the app-details, usage-access and all-files-access screens. Every launch goes through one
 * startActivity helper, which logs the call and ignores a null intent. The usage-access and
 * all-files openers try a screen for this package first and fall back to a general screen when
 * that launch fails.
 */
package app.system.util;

import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.safedk.android.utils.Logger;

import java.util.Set;

import app.apps.AppInfoLoader;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsKt {
    public static final boolean isNotificationListenerEnabled(Context receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        String packageName = receiver.getPackageName();
        Set<String> enabledListenerPackages = NotificationManagerCompat.getEnabledListenerPackages(receiver);
        Intrinsics.checkNotNullExpressionValue(enabledListenerPackages, "getEnabledListenerPackages(this)");
        // Matches by package name alone, against the listener packages that the system reports as
        // enabled.
        return enabledListenerPackages.contains(packageName);
    }

    public static final boolean hasUsageStatsAccess(Context receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        try {
            // Keeps the catch below legal when the lookup declares no checked exception.
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            PackageManager packageManager = receiver.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "packageManager");
            String packageName = receiver.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
            ApplicationInfo applicationInfo = AppInfoLoader.getApplicationInfo(packageManager, packageName);
            Integer num = null;
            AppOpsManager appOpsManager = ContextCompat.getSystemService(receiver, AppOpsManager.class);
            if (appOpsManager != null) {
                // The uid and package name come from the loaded ApplicationInfo, so the check
                // targets this app.
                num = Integer.valueOf(appOpsManager.checkOpNoThrow("android:get_usage_stats", applicationInfo.uid, applicationInfo.packageName));
            }
            // Mode 0 is MODE_ALLOWED. Any other mode, or a missing AppOpsManager, counts as no
            // access.
            if (num != null && num.intValue() == 0) {
                return true;
            }
            return false;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    public static final void openAppSettings(Context receiver) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", receiver.getPackageName(), null));
        intent.addCategory("android.intent.category.DEFAULT");
        // The flags are NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS. NEW_TASK lets a context
        // that is not an activity open the screen.
        intent.addFlags(268435456);
        intent.addFlags(1073741824);
        intent.addFlags(8388608);
        // No catch here, so an ActivityNotFoundException reaches the caller.
        startActivity(receiver, intent);
    }

    public static final void openUsageAccessSettings(Context receiver) {
        try {
            startActivity(receiver, new Intent("android.settings.USAGE_ACCESS_SETTINGS", Uri.parse("package:" + receiver.getPackageName())));
        } catch (ActivityNotFoundException unused) {
            try {
                // Fallback without the package uri; if this also fails, the method returns
                // quietly.
                startActivity(receiver, new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
            } catch (ActivityNotFoundException unused2) {
            }
        }
    }

    @RequiresApi(30)
    public static final void openAllFilesAccessSettings(Context context, Class<?> applicationSettingsActivity) {
        try {
            startActivity(context, new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", Uri.parse("package:" + context.getPackageName())));
        } catch (Exception unused) {
            Intent intent = new Intent();
            intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
            // The fallback opens the general all-files screen and then also starts the given
            // settings activity.
            startActivity(context, intent);
            startActivity(context, new Intent(context, applicationSettingsActivity));
        }
    }

    public static void startActivity(Context context, Intent intent) {
        // Logging comes before the null check, so a null intent is logged too.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}

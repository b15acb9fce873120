/*
 * Runs three PackageManager queries with the overload that suits the running API level, so callers
 * never branch on Build.VERSION themselves. On 33 and up the flags go in as a Flags object, below
 * as a plain int, with the same bits either way.
 */
package app.apps;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.List;

/**
 * PackageManager lookups through the flag objects that API 33 added, and the int flags before.
 */
public final class AppInfoLoader {
    private AppInfoLoader() {
    }

    /**
     * No flags are set, so the best matching activity comes back, or null when none resolves.
     */
    public static ResolveInfo resolveActivity(PackageManager packageManager, Intent intent) {
        if (Build.VERSION.SDK_INT >= 33) {
            return packageManager.resolveActivity(intent, PackageManager.ResolveInfoFlags.of(0));
        }
        return packageManager.resolveActivity(intent, 0);
    }

    public static ApplicationInfo getApplicationInfo(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        if (Build.VERSION.SDK_INT >= 33) {
            return packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0));
        }
        return packageManager.getApplicationInfo(packageName, 0);
    }

    /**
     * The int flags widen to the long that PackageInfoFlags.of takes.
     */
    public static List<PackageInfo> getInstalledPackages(PackageManager packageManager, int flags) {
        if (Build.VERSION.SDK_INT >= 33) {
            return packageManager.getInstalledPackages(PackageManager.PackageInfoFlags.of(flags));
        }
        return packageManager.getInstalledPackages(flags);
    }
}

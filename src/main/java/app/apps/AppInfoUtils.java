package app.apps;

import android.content.pm.ApplicationInfo;

public final class AppInfoUtils {
    private AppInfoUtils() {
    }

    /**
     * An app the user installed: one without the system flag. A null info counts as not a user
     * app.
     */
    public static boolean isUserApp(ApplicationInfo applicationInfo) {
        return applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0;
    }
}

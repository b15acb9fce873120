package model;

import android.graphics.drawable.Drawable;

/**
 * One app the security scan flagged: icon, label, package name and the threat the scan named.
 */
public final class AppSummary {
    public final Drawable icon;
    public final String name;
    public final String packageName;
    public final String threatName;

    public AppSummary(Drawable icon, String name, String packageName, String threatName) {
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
        this.threatName = threatName;
    }
}

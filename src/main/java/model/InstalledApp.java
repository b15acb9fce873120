package model;

import android.graphics.drawable.Drawable;

/**
 * One installed app in the security screen's list: icon, label, package name and size text.
 * selected marks it for the scan.
 */
public final class InstalledApp {
    public final Drawable icon;
    public final String name;
    public final String packageName;
    public final String size;
    public boolean selected;

    public InstalledApp(Drawable icon, String name, String packageName, String size) {
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
        this.size = size;
    }
}

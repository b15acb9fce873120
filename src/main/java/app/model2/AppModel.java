/*
 * Represents one app entry (icon, display name, size as both a string and a long, a checked flag,
 * flags and package name) with value equality over all seven fields. The static copy helper builds
 * a new instance from an existing one plus a bit mask, and hashCode and equals read the same
 * fields, so equal models hash alike.
 */
package app.model2;

import android.graphics.drawable.Drawable;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AppModel {
    public Drawable icon;
    public String appName;
    public String size;
    public long sizeLong;
    /**
     * Mutable, like icon, name and both sizes, so changing any of them changes hashCode and
     * equals; don't change them while the model is in a hash set or used as a map key.
     */
    public boolean isChecked;
    public final int flags;
    public final String packageName;

    /**
     * Starts the entry checked by delegating with isChecked set to true.
     */
    public AppModel(Drawable icon, String appName, String size, long sizeLong, int flags, String packageName) {
        this(icon, appName, size, sizeLong, true, flags, packageName);
    }

    /**
     * Only appName is null-checked here; a null name throws before any field is set.
     */
    public AppModel(Drawable icon, String appName, String size, long sizeLong, boolean isChecked, int flags, String packageName) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        this.icon = icon;
        this.appName = appName;
        this.size = size;
        this.sizeLong = sizeLong;
        this.isChecked = isChecked;
        this.flags = flags;
        this.packageName = packageName;
    }

    // Each bit of mask keeps the matching field of appModel instead of the given value.
    public static AppModel copy$default(AppModel appModel, Drawable drawable, String appName, String size, long sizeLong, boolean isChecked, int mask) {
        // Example: mask 101 (1+4+32+64) keeps icon, size, flags and packageName from appModel and
        // takes appName, sizeLong and isChecked from the arguments.
        Drawable icon = (mask & 1) != 0 ? appModel.icon : drawable;
        if ((mask & 2) != 0) {
            appName = appModel.appName;
        }
        String newAppName = appName;
        String newSize = (mask & 4) != 0 ? appModel.size : size;
        long newSizeLong = (mask & 8) != 0 ? appModel.sizeLong : sizeLong;
        boolean newIsChecked = (mask & 16) != 0 ? appModel.isChecked : isChecked;
        int newFlags = (mask & 32) != 0 ? appModel.flags : 0;
        String newPackageName = (mask & 64) != 0 ? appModel.packageName : null;
        Objects.requireNonNull(appModel);
        // appName, size and packageName must end up non-null, or these checks throw before the
        // constructor runs.
        Intrinsics.checkNotNullParameter(newAppName, "appName");
        Intrinsics.checkNotNullParameter(newSize, "size");
        Intrinsics.checkNotNullParameter(newPackageName, "packageName");
        return new AppModel(icon, newAppName, newSize, newSizeLong, newIsChecked, newFlags, newPackageName);
    }

    /**
     * Uses the standard 31-multiplier combination in field order; a null icon adds 0 and isChecked
     * adds 1 or 0.
     */
    @Override
    public final int hashCode() {
        Drawable drawable = this.icon;
        int i = (drawable == null ? 0 : drawable.hashCode()) * 31;
        int nameHash = (i + this.appName.hashCode()) * 31;
        int sizeHash = (nameHash + this.size.hashCode()) * 31;
        long sizeLong = this.sizeLong;
        int checked = this.isChecked ? 1 : 0;
        // The long is folded into an int by XOR of its high and low halves. For example, sizeLong
        // 4294967301 (2^32 + 5) gives 1 ^ 5 = 4.
        int i1 = (((sizeHash + (int) (sizeLong ^ (sizeLong >>> 32))) * 31 + checked) * 31 + this.flags) * 31;
        return this.packageName.hashCode() + i1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AppModel(icon=");
        builder.append(this.icon);
        builder.append(", appName=");
        builder.append(this.appName);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", sizeLong=");
        builder.append(this.sizeLong);
        builder.append(", isCheck=");
        builder.append(this.isChecked);
        builder.append(", flags=");
        builder.append(this.flags);
        builder.append(", packageName=");
        return builder.append(this.packageName).append(')').toString();
    }

    /**
     * Compares the same seven fields that hashCode uses; areEqual is null-safe, so two null icons
     * match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppModel)) {
            return false;
        }
        AppModel appModel = (AppModel) other;
        if (!Intrinsics.areEqual(this.icon, appModel.icon) || !Intrinsics.areEqual(this.appName, appModel.appName) || !Intrinsics.areEqual(this.size, appModel.size) || this.sizeLong != appModel.sizeLong || this.isChecked != appModel.isChecked || this.flags != appModel.flags || !Intrinsics.areEqual(this.packageName, appModel.packageName)) {
            return false;
        }
        return true;
    }
}

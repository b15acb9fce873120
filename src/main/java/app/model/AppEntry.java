/*
 * Immutable value holding one app's icon, label, package name, permission list and size, meant to
 * be serialized as a whole.
 */
package app.model;

import android.graphics.drawable.Drawable;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppEntry implements Serializable {

    public final Drawable icon;
    public final String name;
    public final String packageName;
    public final List<String> permissions;
    public final int size;

    public AppEntry(Drawable icon, String name, String packageName, List<String> listPermissions, int size) {
        // Only the permission list is null-checked; icon, name and package name may be null, and
        // the list is stored as given, not copied.
        Intrinsics.checkNotNullParameter(listPermissions, "listPermissions");
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
        this.permissions = listPermissions;
        this.size = size;
    }
}

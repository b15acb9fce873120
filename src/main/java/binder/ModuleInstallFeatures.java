/*
 * Declares the Play services feature "moduleinstall" at version 7, plus a one-element array
 * holding it for APIs that take lists of features.
 */
package binder;

import com.google.android.gms.common.Feature;

public final class ModuleInstallFeatures {
    public static final Feature moduleInstallFeature = new Feature("moduleinstall", 7L);
    public static final Feature[] moduleInstallFeatures = {moduleInstallFeature};
}

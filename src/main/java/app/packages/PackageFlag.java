/*
 * Pairs a non-null package name with a mutable on/off flag taken from the caller's checked state;
 * a null name fails at construction.
 */
package app.packages;

import kotlin.jvm.internal.Intrinsics;

/**
 * Package name paired with a flag.
 */
public final class PackageFlag {
   public String packageName;
   public boolean enabled;

   public PackageFlag(String packageName, boolean isChecked) {
      Intrinsics.checkNotNullParameter(packageName, "packageName");
      this.packageName = packageName;
      this.enabled = isChecked;
   }
}

package app.packages;

import android.content.pm.PackageInfo;

import java.util.List;

/**
 * Data wrapper for a list of packages.
 *
 * @property packages List of [PackageInfo].
 */
public final class PackageList {
   public final List<PackageInfo> packages;

   public PackageList(List<? extends PackageInfo> list) {
      // Keeps the given list itself through a cast, without copying it.
      this.packages = (List<PackageInfo>) list;
   }
}

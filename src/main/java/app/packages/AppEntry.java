/*
 * Mutable record for one app row: package name, display label, optional icon, and a selection flag
 * that always starts false.
 */
package app.packages;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class AppEntry {
   public String packageName;
   public String label;
   public Drawable icon;
   public boolean selected;

   /**
    * An entry known only by its package name: an empty label and no icon.
    */
   public AppEntry(String packageName) {
      this(packageName, null, null, 6);
   }

   public AppEntry(String packageName, String label, Drawable icon) {
      this(packageName, label, icon, 0);
   }

   /**
    * The int is a bit mask of defaulted arguments: bit 2 replaces the label with an empty string
    * and bit 4 drops the icon, so the one-argument constructor's 6 sets both. The package name and
    * the resulting label must be non-null.
    */
   public AppEntry(String packageName, String label, Drawable icon, int i) {
      if ((i & 2) != 0) label = "";
      icon = (i & 4) != 0 ? (Drawable) null : icon;
      Intrinsics.checkNotNullParameter(packageName, "packageName");
      Intrinsics.checkNotNullParameter(label, "name");
      
      this.packageName = packageName;
      this.label = label;
      this.icon = icon;
      this.selected = false;
   }
}

/*
 * Mutable pair of a label and a URL, with an optional sort order.
 */
package app.packages;

import kotlin.jvm.internal.Intrinsics;

public final class UrlEntry {
   public Integer sortOrder;
   public String label;
   public String url;

   /**
    * Leaves sortOrder null and, unlike the three-argument constructor, does not reject a null
    * label or url.
    */
   public UrlEntry(String label, String url) {
      this.sortOrder = null;
      this.label = label;
      this.url = url;
   }

   public UrlEntry(Integer sortOrder, String name, String url) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(url, "url");
      this.sortOrder = sortOrder;
      this.label = name;
      this.url = url;
   }
}

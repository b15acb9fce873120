/*
 * Holds a fixed Feature array and returns that same array reference from a().
 */
package app.tasks;

import com.google.android.gms.common.Feature;

public final class FeatureHolder implements s2.f_2 {
   public final Feature[] features;

   /**
    * The array is stored as passed, so later changes by the caller show through a().
    */
   public FeatureHolder(Feature[] features) {
      this.features = features;
   }

   @Override
   public final Feature[] a() {
      Feature[] required = this.features;
      Feature[] unusedFeatures = FeatureRegistry.features;
      return required;
   }
}

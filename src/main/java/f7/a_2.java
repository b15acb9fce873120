package f7;

import androidx.annotation.NonNull;

import label.c_2;

import v2.k_2;

/**
 * Options whose builder presets the confidence threshold to 0.5.
 */

public final class a_2 extends c_2 {
  @NonNull
  public static final a_2 b = new a_2(new a_3());

  public a_2(@NonNull a_3 builder) {
    super(builder);
  }

  public static final class a_3 extends c_2.a_2<a_3> {
    /**
     * Constructs a builder for {@link a_2}.
     */
    public a_3() {
      final float threshold = 0.5f;
      // Keeps the preset inside [0.0, 1.0]. 0.5 passes, and an edited value outside that range is
      // rejected here.
      k_2.b(Float.compare(threshold, 0.0f) >= 0 && Float.compare(threshold, 1.0f) <= 0,
              "Confidence Threshold should be in range [0.0f, 1.0f].");
      a = threshold;
    }
  }
}

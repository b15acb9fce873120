/*
 * Options type whose builder constructor checks that a fixed threshold lies in the closed range
 * [0, 1] and stores it as minConfidence, plus a shared instance b built from a default builder.
 */
package f7;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

import label.ImageLabelerOptions;

/**
 * Options whose builder presets the confidence threshold to 0.5.
 */

public final class a_2 extends ImageLabelerOptions {
  @NonNull
  public static final a_2 b = new a_2(new a_3());

  public a_2(@NonNull a_3 builder) {
    super(builder);
  }

  public static final class a_3 extends ImageLabelerOptions.Builder<a_3> {
    /**
     * Constructs a builder for {@link a_2}.
     */
    public a_3() {
      final float threshold = 0.5f;
      // Float.compare puts -0.0 below 0.0 and NaN above 1.0, so both would fail this check.
      Preconditions.checkArgument(Float.compare(threshold, 0.0f) >= 0 && Float.compare(threshold, 1.0f) <= 0,
              "Confidence Threshold should be in range [0.0f, 1.0f].");
      minConfidence = threshold;
    }
  }
}

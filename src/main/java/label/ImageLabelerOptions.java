package label;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator;

import java.util.Arrays;

import common.Equality;

/** Configures the behavior of a {@link ImageLabeler}. */
public abstract class ImageLabelerOptions
        implements MultiFlavorDetectorCreator.DetectorOptions<ImageLabeler> {

    public final float confidenceThreshold;

    public ImageLabelerOptions(@NonNull Builder<?> builder) {
        // The threshold is copied once, so changing the builder later does not alter built
        // options.
        confidenceThreshold = builder.minConfidence;
    }

    /**
     *
     * @param obj obj are the reference objects with which to compare.
     * @return boolean, return true if this object is the same as the obj argument
     */
    @Override
     public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImageLabelerOptions)) {
            return false;
        }
        ImageLabelerOptions other = (ImageLabelerOptions) obj;
        // Requires the same concrete class, so two option types with equal thresholds are still
        // unequal.
        return getClass().equals(other.getClass())
                && Float.compare(confidenceThreshold, other.confidenceThreshold) == 0
                && Equality.equal(null, null);
    }
    /**
     * @return int, a hash code value for this object.
     */
    @Override
    public final int hashCode() {
        // The class is hashed too, matching the getClass check in equals.
        return Arrays.hashCode(new Object[] {getClass(), confidenceThreshold, null});
    }

    public abstract static class Builder<B extends Builder<B>> {

        /**
         * Stays -1 unless a builder subclass sets it.
         */
        public float minConfidence = -1f;
        public Builder() {
        }
    }
}

/*
 * An unsupported-operation exception that carries the one missing feature and builds its message
 * from it each time it is read.
 */
package app.play.common;

import androidx.annotation.NonNull;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature mFeature;

    public MissingFeatureException(@NonNull Feature feature) {
        mFeature = feature;
    }

    @NonNull
    @Override
    public final String getMessage() {
        // String.valueOf renders a null feature as the text null instead of throwing.
        return "Missing " + String.valueOf(mFeature);
    }
}

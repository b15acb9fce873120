/*
 * Lets an object report, as a non-null array, the Play services features it needs.
 */
package app.play.common;

import androidx.annotation.NonNull;

import com.google.android.gms.common.Feature;

public interface HasRequiredFeatures {
    @NonNull
    Feature[] getRequiredFeatures();
}

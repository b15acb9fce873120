/*
 * Action bound to one fragment and one feature. Performing it passes the feature to
 * runAndNavigateByType with the shared FeatureCallback, and it does nothing when the feature is
 * null.
 */
package app.finalscreen;

import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenFragment;

import app.action.Action;
import app.ui.common.FeatureCallback;
import app.ui.common.FragmentUtilsKt;

import datamanager.FeatureType;

import java.util.Objects;

public final class FinalScreenFeatureAction extends Action {
    public final FinalScreenFragment fragment;
    /**
     * May be null, in which case perform navigates nowhere.
     */
    public final FeatureType feature;

    public FinalScreenFeatureAction(FinalScreenFragment finalScreenFragment, FeatureType featureType) {
        this.fragment = finalScreenFragment;
        this.feature = featureType;
    }

    @Override // app.action.Action
    public final void perform() {
        FinalScreenFragment finalScreenFragment = this.fragment;
        FeatureType featureType = this.feature;
        int defaultValue = FinalScreenFragment.DEFAULT_VALUE;
        // Throws NullPointerException before any navigation if the action was built with a null
        // fragment.
        Objects.requireNonNull(finalScreenFragment);
        if (featureType != null) {
            FragmentUtilsKt.runAndNavigateByType(finalScreenFragment, featureType, FeatureCallback.INSTANCE);
        }
    }
}

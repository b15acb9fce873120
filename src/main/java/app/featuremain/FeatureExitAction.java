/*
 * Ends the feature through finishFeature and then triggers back navigation through the activity's
 * dispatcher, so the feature is already finished before any back callback runs.
 */
package app.featuremain;

import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment;

public final class FeatureExitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final FeatureMainFragment fragment;

    public FeatureExitAction(FeatureMainFragment featureMainFragment) {
        super(0);
        this.fragment = featureMainFragment;
    }

    @Override
    public final Object invoke() {
        FeatureMainFragment.finishFeature(this.fragment);
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return kotlin.Unit.INSTANCE;
    }
}

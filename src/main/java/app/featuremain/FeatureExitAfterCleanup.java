/*
 * Ends the feature through finishAfterCleanup and then triggers back navigation through the
 * activity's dispatcher, so any back-handling callback runs after that finishing call.
 */
package app.featuremain;

import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment;

public final class FeatureExitAfterCleanup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final FeatureMainFragment fragment;

    public FeatureExitAfterCleanup(FeatureMainFragment featureMainFragment) {
        super(0);
        this.fragment = featureMainFragment;
    }

    @Override
    public final Object invoke() {
        FeatureMainFragment.finishAfterCleanup(this.fragment);
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Deletes the selected ids through the view model's cleaner and then ends the feature with
 * finishAfterCleanup, so the ids are read from the selection before that finishing call runs.
 */
package app.featuremain;

import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment;

public final class FeatureSaveAndExitCleanup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final FeatureMainFragment fragment;

    public FeatureSaveAndExitCleanup(FeatureMainFragment featureMainFragment) {
        super(0);
        this.fragment = featureMainFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().cleaner.delete(this.fragment.getSelection().getIds());
        FeatureMainFragment.finishAfterCleanup(this.fragment);
        return kotlin.Unit.INSTANCE;
    }
}

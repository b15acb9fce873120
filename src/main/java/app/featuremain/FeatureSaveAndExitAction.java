/*
 * Saves the ids of the current selection through the view model's cleaner and then ends the
 * feature with finishFeature; it does not trigger back navigation itself.
 */
package app.featuremain;

import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment;

public final class FeatureSaveAndExitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final FeatureMainFragment fragment;

    public FeatureSaveAndExitAction(FeatureMainFragment featureMainFragment) {
        super(0);
        this.fragment = featureMainFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().cleaner.save(this.fragment.getSelection().getIds());
        FeatureMainFragment.finishFeature(this.fragment);
        return kotlin.Unit.INSTANCE;
    }
}

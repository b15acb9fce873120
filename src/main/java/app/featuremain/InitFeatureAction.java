/*
 * Action that clears the feature view model's loading flag and then initializes the view model
 * from the fragment's arguments and context.
 */
package app.featuremain;

import android.content.Context;
import android.os.Bundle;

import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainViewModel;

import app.action.Action;

public final class InitFeatureAction extends Action {
    public final FeatureMainFragment fragment;

    public InitFeatureAction(FeatureMainFragment featureMainFragment) {
        super();
        this.fragment = featureMainFragment;
    }

    @Override
    public final void action() {
        FeatureMainFragment featureMainFragment = this.fragment;
        int i = FeatureMainFragment.featureId;
        featureMainFragment.getFeatureViewModel().setLoading(false);
        FeatureMainViewModel featureViewModel = this.fragment.getFeatureViewModel();
        // getArguments returns null when the fragment has no Bundle, and that null is passed to
        // init unchanged.
        Bundle arguments = this.fragment.getArguments();
        // requireContext throws IllegalStateException if the fragment is detached; by then the
        // loading flag has already been cleared and init has not run.
        Context requireContext = this.fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        featureViewModel.init(arguments, requireContext);
    }
}

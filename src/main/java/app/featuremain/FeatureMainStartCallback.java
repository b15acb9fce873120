/*
 * Animation-end callback that marks the view model's animation as finished and then advances its
 * state. A run that was not cancelled reports completion and moves to Done, while a cancelled one
 * keeps its current state.
 */
package app.featuremain;

import android.animation.Animator;
import android.content.Context;

import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainViewModel;

import app.category.Category;

public final class FeatureMainStartCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FeatureMainFragment fragment;

    public FeatureMainStartCallback(FeatureMainFragment featureMainFragment) {
        super(1);
        this.fragment = featureMainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Animator) obj, "it");
        FeatureMainFragment fragment = this.fragment;
        int i = FeatureMainFragment.featureId;
        FeatureMainViewModel featureViewModel = fragment.getFeatureViewModel();
        Context requireContext = this.fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // This flag is set before the state changes, so anything reacting to the new state already
        // sees animationFinished as true.
        featureViewModel.animationFinished = true;
        kotlinx.coroutines.flow.MutableStateFlow state = featureViewModel.state;
        Category nextState;
        // Unless the run was cancelled, the feature is finished and the state moves on
        if (!featureViewModel.cancelled) {
            // onFeatureFinished runs before Done is published.
            featureViewModel.onFeatureFinished(requireContext);
            nextState = Category.Done.INSTANCE;
        } else {
            // Writing the current value back is a no-op for MutableStateFlow, which ignores
            // assignments equal to its value, so collectors get no new emission on cancel.
            nextState = (Category) state.getValue();
        }
        state.setValue(nextState);
        return kotlin.Unit.INSTANCE;
    }
}

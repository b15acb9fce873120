/*
 * Animation-end callback that sets the view model's screen state to LIST. The Animator argument is
 * only checked for null.
 */
package feature.more.actions;

import android.animation.Animator;

import state.ScreenState;
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;

public final class SetListStateOnAnimationEnd extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FeatureMoreFragment fragment;

    public SetListStateOnAnimationEnd(FeatureMoreFragment featureMoreFragment) {
        super(1);
        this.fragment = featureMoreFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Animator it = (Animator) o;
        // A null animator throws here, before any state change.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        FeatureMoreFragment featureMoreFragment = this.fragment;
        int i = FeatureMoreFragment.unset;
        featureMoreFragment.getViewModel().getScreenState().setValue(ScreenState.LIST);
        return kotlin.Unit.INSTANCE;
    }
}

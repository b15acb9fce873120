/*
 * Animation-end callback that starts DeleteOldFilesCoroutine in the view model scope, deleting the
 * selected files and clearing the selection, then sets the screen state to SHOW_INTER.
 */
package feature.more.actions;

import android.animation.Animator;

import androidx.lifecycle.ViewModelKt;

import state.ScreenState;
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel;

import java.util.Objects;

public final class ShowInterstitialOnAnimationEnd extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FeatureMoreFragment fragment;

    public ShowInterstitialOnAnimationEnd(FeatureMoreFragment featureMoreFragment) {
        super(1);
        this.fragment = featureMoreFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Animator it = (Animator) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        FeatureMoreFragment featureMoreFragment = this.fragment;
        int i = FeatureMoreFragment.unset;
        FeatureMoreViewModel viewModel = featureMoreFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // viewModelScope dispatches on the main thread, so the file deletions inside this
        // coroutine also run on the main thread.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteOldFilesCoroutine(viewModel, null));
        viewModel.getScreenState().setValue(ScreenState.SHOW_INTER);
        return kotlin.Unit.INSTANCE;
    }
}

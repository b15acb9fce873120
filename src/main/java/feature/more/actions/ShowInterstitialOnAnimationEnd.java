package feature.more.actions;

import android.animation.Animator;

import androidx.lifecycle.ViewModelKt;

import app.feature.state.ScreenState;
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel;

import java.util.Objects;

/**
 * On animation end, starts deleting the selected files, then switches to SHOW_INTER.
 */
public final class ShowInterstitialOnAnimationEnd extends qf.m_2 implements pf.l_2 {
    public final FeatureMoreFragment fragment;

    public ShowInterstitialOnAnimationEnd(FeatureMoreFragment featureMoreFragment) {
        super(1);
        this.fragment = featureMoreFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Animator it = (Animator) o;
        qf.l_2.i(it, "it");
        FeatureMoreFragment featureMoreFragment = this.fragment;
        int i = FeatureMoreFragment.unset;
        FeatureMoreViewModel viewModel = featureMoreFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // The deletion is launched, not awaited, so the state change below can happen before any
        // file is removed.
        zf.f_2.g(ViewModelKt.getViewModelScope(viewModel), null, 0, new DeleteOldFilesCoroutine(viewModel, null), 3);
        viewModel.loadState.setValue(ScreenState.SHOW_INTER);
        return df.t_2.a;
    }
}

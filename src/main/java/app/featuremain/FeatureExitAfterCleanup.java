package app.featuremain;

import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment;

/**
 * Cleanup counterpart of FeatureExitAction. It runs finishAfterCleanup, then leaves through the
 * back dispatcher while still attached.
 */
public final class FeatureExitAfterCleanup extends qf.m_2 implements pf.a_2 {
    public final FeatureMainFragment fragment;

    public FeatureExitAfterCleanup(FeatureMainFragment featureMainFragment) {
        super(0);
        this.fragment = featureMainFragment;
    }

    @Override
    public final Object invoke() {
        FeatureMainFragment.finishAfterCleanup(this.fragment);
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return df.t_2.a;
    }
}

package app.featuremain;

import android.animation.Animator;

import app.ui.common.FragmentUtilsKt;
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment;

/**
 * Same confirm dialog as FeatureDialogStarter, but its callbacks delete the selection and call
 * finishAfterCleanup instead of saving.
 */
public final class FeatureExitDialogStarter extends qf.m_2 implements pf.l_2 {
    public final FeatureMainFragment fragment;

    public FeatureExitDialogStarter(FeatureMainFragment featureMainFragment) {
        super(1);
        this.fragment = featureMainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        qf.l_2.i((Animator) obj, "it");
        FeatureMainFragment featureMainFragment = this.fragment;
        FragmentUtilsKt.showConfirmDialog(featureMainFragment, null, null, null, null, new FeatureExitAfterCleanup(featureMainFragment), false, new FeatureSaveAndExitCleanup(this.fragment), 95);
        return df.t_2.a;
    }
}

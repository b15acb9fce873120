/*
 * Animation-end callback that opens the confirm dialog for the cleanup path. Its two actions are
 * FeatureExitAfterCleanup, which finishes and navigates back, and FeatureSaveAndExitCleanup, which
 * deletes the selected ids and then finishes.
 */
package app.featuremain;

import android.animation.Animator;

import app.ui.common.FragmentUtilsKt;
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment;

public final class FeatureExitDialogStarter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FeatureMainFragment fragment;

    public FeatureExitDialogStarter(FeatureMainFragment featureMainFragment) {
        super(1);
        this.fragment = featureMainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Animator) obj, "it");
        FeatureMainFragment featureMainFragment = this.fragment;
        // Unlike FeatureDialogStarter, both actions here end through finishAfterCleanup, and the
        // second one deletes the selection instead of saving it.
        FragmentUtilsKt.showConfirmDialog(featureMainFragment, null, null, null, null, new FeatureExitAfterCleanup(featureMainFragment), false, new FeatureSaveAndExitCleanup(this.fragment));
        return kotlin.Unit.INSTANCE;
    }
}

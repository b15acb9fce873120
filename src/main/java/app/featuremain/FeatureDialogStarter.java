/*
 * Animation-end callback that shows a confirm dialog on the feature screen, with FeatureExitAction
 * and FeatureSaveAndExitAction as its two actions; the four nulls and the false flag fill the
 * remaining arguments.
 */
package app.featuremain;

import android.animation.Animator;

import app.ui.common.FragmentUtilsKt;
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment;

public final class FeatureDialogStarter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FeatureMainFragment fragment;

    public FeatureDialogStarter(FeatureMainFragment featureMainFragment) {
        super(1);
        this.fragment = featureMainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Animator) obj, "it");
        FeatureMainFragment featureMainFragment = this.fragment;
        // The first action finishes the feature and navigates back; the second saves the selected
        // ids and finishes without triggering back navigation itself.
        FragmentUtilsKt.showConfirmDialog(featureMainFragment, null, null, null, null, new FeatureExitAction(featureMainFragment), false, new FeatureSaveAndExitAction(this.fragment));
        return kotlin.Unit.INSTANCE;
    }
}

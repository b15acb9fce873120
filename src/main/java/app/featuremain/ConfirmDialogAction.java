/*
 * Animation-end callback for the feature screen. It opens the success screen, titled with the
 * header's current text, and passes OpenSuccessScreenAction as the callback that receives the
 * SuccessFragment.
 */
package app.featuremain;

import android.animation.Animator;

import app.ui.common.FragmentUtilsKt;
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment;

public final class ConfirmDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FeatureMainFragment fragment;

    public ConfirmDialogAction(FeatureMainFragment featureMainFragment) {
        super(1);
        this.fragment = featureMainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Animator argument is only null-checked and is not otherwise used.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Animator) obj, "it");
        FeatureMainFragment featureMainFragment = this.fragment;
        FragmentUtilsKt.openSuccessScreen(featureMainFragment, FeatureMainFragment.bindingOf(featureMainFragment).header.title.getText(), false, new OpenSuccessScreenAction(this.fragment));
        return kotlin.Unit.INSTANCE;
    }
}

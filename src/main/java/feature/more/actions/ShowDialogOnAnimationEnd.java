/*
 * Animation-end callback that shows a dialog on the fragment through showDialog. It leaves the
 * four leading arguments null, passes ExitScreenAction and DialogCloseAction as its two actions,
 * and passes false for the flag.
 */
package feature.more.actions;

import android.animation.Animator;

import app.ui.common.FragmentUtilsKt;
import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreFragment;

public final class ShowDialogOnAnimationEnd extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FeatureMoreFragment fragment;

    public ShowDialogOnAnimationEnd(FeatureMoreFragment featureMoreFragment) {
        super(1);
        this.fragment = featureMoreFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Animator it = (Animator) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        FragmentUtilsKt.showDialog(this.fragment, null, null, null, null, new ExitScreenAction(this.fragment), false, new DialogCloseAction(this.fragment));
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Animator callback that ignores the animator it receives and opens an info dialog on the held
 * fragment. It passes showInfoDialog two new actions bound to the same fragment: BackPressAction,
 * which animates progress and then goes back, and CommitSelectionAction, which stores the
 * first-start flag and then animates progress.
 */
package ui.confidential;

import android.animation.Animator;

import app.ui.common.FragmentUtilsKt;

import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.ConfidentialPermissionsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnimationEndDialogAction extends Lambda<Unit> implements Function1<Animator, Unit> {
    public final ConfidentialPermissionsFragment fragment;

    public AnimationEndDialogAction(ConfidentialPermissionsFragment confidentialPermissionsFragment) {
        super(1);
        this.fragment = confidentialPermissionsFragment;
    }

    @Override
    public final Unit invoke(Animator animator) {
        FragmentUtilsKt.showInfoDialog(this.fragment, null, null, null, null, new BackPressAction(this.fragment), false, new CommitSelectionAction(this.fragment));
        return Unit.INSTANCE;
    }
}

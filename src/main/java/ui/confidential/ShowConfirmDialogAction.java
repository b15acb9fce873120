/*
 * Animator callback that ignores its animator and opens the success screen, titled with the
 * toolbar's current title text. It hands openSuccessScreen an OpenSuccessScreenAction bound to the
 * same fragment.
 */
package ui.confidential;

import android.animation.Animator;

import app.ui.common.FragmentUtilsKt;

import com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.ConfidentialPermissionsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowConfirmDialogAction extends Lambda<Unit> implements Function1<Animator, Unit> {
    public final ConfidentialPermissionsFragment fragment;

    public ShowConfirmDialogAction(ConfidentialPermissionsFragment confidentialPermissionsFragment) {
        super(1);
        this.fragment = confidentialPermissionsFragment;
    }

    @Override
    public final Unit invoke(Animator animator) {
        // The title is read when the animation ends, not when this action is created.
        FragmentUtilsKt.openSuccessScreen(this.fragment, ConfidentialPermissionsFragment.getBinding(this.fragment).toolbar.title.getText(), false, (Function1) new OpenSuccessScreenAction(this.fragment));
        return Unit.INSTANCE;
    }
}

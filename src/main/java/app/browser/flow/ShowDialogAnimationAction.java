/*
 * Animator callback that shows an info dialog on the browser fragment. The dialog is wired to a
 * new CloseBrowserAction and a new SaveBookmarkAction, both bound to the same fragment.
 */
package app.browser.flow;

import android.animation.Animator;

import app.ui.common.FragmentUtilsKt;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAnimationAction extends Lambda<Unit> implements Function1<Animator, Unit> {
    public final SecureBrowserFragment fragment;

    public ShowDialogAnimationAction(SecureBrowserFragment secureBrowserFragment) {
        super(1);
        this.fragment = secureBrowserFragment;
    }

    @Override
    public Unit invoke(Animator animator) {
        // The animator must be non-null but is not otherwise read.
        Intrinsics.checkNotNullParameter(animator, "it");
        SecureBrowserFragment secureBrowserFragment = this.fragment;
        // 95 is the bit mask of arguments left at their default values
        FragmentUtilsKt.showInfoDialog(secureBrowserFragment, null, null, null, null, new CloseBrowserAction(secureBrowserFragment), false, new SaveBookmarkAction(this.fragment));
        return Unit.INSTANCE;
    }
}

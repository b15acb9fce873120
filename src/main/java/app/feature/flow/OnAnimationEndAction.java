/*
 * Animator end listener bound to a SecurityFragment that opens an info dialog through
 * showInfoDialog. The dialog receives a NavigateBackAction and a StartCleanAction built around the
 * same fragment. Both start the percent animation: one then goes back, the other first copies the
 * first-start flag into dataState.
 */
package app.feature.flow;

import android.animation.Animator;

import com.aldenex.smartcleaner.presentation.screen.feature.security.SecurityFragment;

import app.ui.common.FragmentUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnAnimationEndAction extends Lambda<Unit>
        implements Function1<Animator, Unit> {
    public final SecurityFragment securityFragment;

    public OnAnimationEndAction(SecurityFragment securityFragment) {
        super(1);
        this.securityFragment = securityFragment;
    }

    @Override
    public final Unit invoke(Animator p0) {
        // The finished animator must be non-null but is otherwise not used.
        Intrinsics.checkNotNullParameter(p0, "it");
        NavigateBackAction navigateBackAction = new NavigateBackAction(this.securityFragment);
        StartCleanAction startCleanAction = new StartCleanAction(this.securityFragment);
        FragmentUtilsKt.showInfoDialog(this.securityFragment, null, null, null, null,
                                       navigateBackAction, false, startCleanAction);
        return Unit.INSTANCE;
    }
}

/*
 * Animator end callback for the diary fragment. It opens an info dialog through showInfoDialog and
 * gives it ExitAfterClearAction and RefreshDiaryAction. The Animator argument is only checked for
 * null.
 */
package app.diary.ui;

import android.animation.Animator;

import com.aldenex.smartcleaner.presentation.screen.feature.apps_diary.AppsDiaryFragment;

import app.ui.common.FragmentUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnAnimationEndAction extends Lambda implements Function1 {
    public final AppsDiaryFragment fragment;

    public OnAnimationEndAction(AppsDiaryFragment appsDiaryFragment) {
        super(1);
        this.fragment = appsDiaryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Animator) obj, "it");
        AppsDiaryFragment appsDiaryFragment = this.fragment;
        // Both actions capture the same fragment, so whichever one the dialog runs acts on this
        // screen.
        FragmentUtilsKt.showInfoDialog(appsDiaryFragment, null, null, null, null, new ExitAfterClearAction(appsDiaryFragment), false, new RefreshDiaryAction(this.fragment));
        return Unit.INSTANCE;
    }
}

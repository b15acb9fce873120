/*
 * Animator end callback that navigates from the diary fragment to the success screen. It passes
 * the toolbar's current title text and an OpenSuccessScreenAction to run on that screen.
 */
package app.diary.ui;

import android.animation.Animator;

import com.aldenex.smartcleaner.presentation.screen.feature.apps_diary.AppsDiaryFragment;

import app.ui.common.FragmentUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDiaryDialogAction extends Lambda implements Function1 {
    public final AppsDiaryFragment fragment;

    public ShowDiaryDialogAction(AppsDiaryFragment appsDiaryFragment) {
        super(1);
        this.fragment = appsDiaryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The title is read when the animation ends, so if it changed during the animation, the
        // new title is what gets passed.
        Intrinsics.checkNotNullParameter((Animator) obj, "it");
        AppsDiaryFragment appsDiaryFragment = this.fragment;
        FragmentUtilsKt.navigateToSuccess(appsDiaryFragment, AppsDiaryFragment.getBinding(appsDiaryFragment).toolbar.title.getText(), false, new OpenSuccessScreenAction(this.fragment));
        return Unit.INSTANCE;
    }
}

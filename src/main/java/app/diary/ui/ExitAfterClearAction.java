/*
 * Callback that OnAnimationEndAction hands to showInfoDialog. It starts the fragment's progress
 * animation and then sends a back press through the host activity's dispatcher, in that order, and
 * returns Unit.
 */
package app.diary.ui;

import com.aldenex.smartcleaner.presentation.screen.feature.apps_diary.AppsDiaryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExitAfterClearAction extends Lambda implements Function0 {
    public final AppsDiaryFragment fragment;

    public ExitAfterClearAction(AppsDiaryFragment appsDiaryFragment) {
        super(0);
        this.fragment = appsDiaryFragment;
    }

    @Override
    public final Object invoke() {
        AppsDiaryFragment.animateProgress(this.fragment);
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}

/*
 * Dialog callback that copies the main view model's current state into the diary view model's
 * state holder. It then starts the fragment's progress animation, so the animation runs after the
 * state has been replaced.
 */
package app.diary.ui;

import com.aldenex.smartcleaner.presentation.screen.feature.apps_diary.AppsDiaryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshDiaryAction extends Lambda implements Function0 {
    public final AppsDiaryFragment fragment;

    public RefreshDiaryAction(AppsDiaryFragment appsDiaryFragment) {
        super(0);
        this.fragment = appsDiaryFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().state.setValue(this.fragment.getMainViewModel().getState());
        AppsDiaryFragment.animateProgress(this.fragment);
        return Unit.INSTANCE;
    }
}

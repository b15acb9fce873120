/*
 * Runs on the success screen once it opens from the diary. It pushes the diary view model's last
 * computed DiaryUiState back into its state holder. It then asks the success screen's AdController
 * to show an ad, passing ShowSuccessAction, which calls goBack on the success screen.
 */
package app.diary.ui;

import androidx.fragment.app.FragmentActivity;

import com.aldenex.smartcleaner.presentation.screen.feature.apps_diary.AppsDiaryFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.apps_diary.AppsDiaryViewModel;
import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import state.DiaryState;
import ads.coroutines.AdController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenSuccessScreenAction extends Lambda implements Function1 {
    public final AppsDiaryFragment fragment;

    public OpenSuccessScreenAction(AppsDiaryFragment appsDiaryFragment) {
        super(1);
        this.fragment = appsDiaryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SuccessFragment successFragment = (SuccessFragment) obj;
        Intrinsics.checkNotNullParameter(successFragment, "$this$openSuccessScreen");
        AppsDiaryFragment appsDiaryFragment = this.fragment;
        int defaultTag = AppsDiaryFragment.DEFAULT_TAG;
        AppsDiaryViewModel viewModel = appsDiaryFragment.getViewModel2();
        DiaryState.DiaryUiState diaryUiState = viewModel.lastState;
        // When no state has been computed yet, lastState is null and the current state is left
        // unchanged.
        if (diaryUiState != null) {
            viewModel.state.setValue(diaryUiState);
        }
        AdController adController = successFragment.getViewModel().adController;
        // requireActivity throws IllegalStateException if the success fragment is not attached at
        // this point.
        FragmentActivity activity = successFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        adController.showAd(activity, new ShowSuccessAction(successFragment));
        return Unit.INSTANCE;
    }
}

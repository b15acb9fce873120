/*
 * Checks for usage-stats access from the diary screen. When access is missing, it opens the system
 * settings page and starts UsageAccessCoroutine in the view model's scope; when access is already
 * granted, it does nothing.
 */
package app.diary.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import com.aldenex.smartcleaner.presentation.screen.feature.apps_diary.AppsDiaryFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.apps_diary.AppsDiaryViewModel;

import java.util.Objects;

import app.system.util.SettingsKt;
import ui.Action;
import kotlin.jvm.internal.Intrinsics;

public final class CheckUsageAccessTask extends Action {
    public final AppsDiaryFragment fragment;

    public CheckUsageAccessTask(AppsDiaryFragment appsDiaryFragment) {
        this.fragment = appsDiaryFragment;
    }

    @Override
    public final void run() {
        AppsDiaryFragment appsDiaryFragment = this.fragment;
        int defaultTag = AppsDiaryFragment.DEFAULT_TAG;
        AppsDiaryViewModel viewModel = appsDiaryFragment.getViewModel2();
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Objects.requireNonNull(viewModel);
        // The coroutine is launched on viewModelScope, so it is cancelled when the view model is
        // cleared, not when the fragment goes away. CoroutineStart.DEFAULT schedules it at once.
        if (!SettingsKt.hasUsageStatsAccess(context)) {
            SettingsKt.openUsageAccessSettings(context);
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UsageAccessCoroutine(null, context, context));
        }
    }
}

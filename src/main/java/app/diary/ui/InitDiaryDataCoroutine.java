/*
 * Coroutine body that fills the diary view model with usage data. It loads today's and the week's
 * UsageEntry lists through loadUsageItems and stores them on the view model. It then sums each
 * list's minutes into hours and publishes a DiaryUiState built from today's list and its whole
 * hours. The body has no suspension points, so it runs to the end in one resumption.
 */
package app.diary.ui;

import android.content.Context;
import android.app.usage.UsageStatsManager;

import androidx.core.content.ContextCompat;

import kotlin.ResultKt;
import com.aldenex.smartcleaner.presentation.screen.feature.apps_diary.AppsDiaryViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import state.DiaryState;
import app.diary.model.UsageEntry;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.aldenex.smartcleaner.presentation.screen.feature.apps_diary.AppsDiaryViewModel$init$1", f = "AppsDiaryViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitDiaryDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final AppsDiaryViewModel viewModel;

    public InitDiaryDataCoroutine(AppsDiaryViewModel appsDiaryViewModel, Context appContext, Continuation<? super InitDiaryDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = appsDiaryViewModel;
        this.context = appContext;
    }

    // create copies the captured view model and context into a fresh instance, and invoke runs
    // that copy, so each launch starts with its own state.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitDiaryDataCoroutine(this.viewModel, this.context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitDiaryDataCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result instead of starting
        // normally.
        ResultKt.throwOnFailure(obj);
        AppsDiaryViewModel appsDiaryViewModel = this.viewModel;
        Context context = this.context;
        Objects.requireNonNull(appsDiaryViewModel);
        UsageStatsManager usageStatsManager = ContextCompat.getSystemService(context, UsageStatsManager.class);
        List todayItems;
        // A missing UsageStatsManager service and a null result both become an empty list, so the
        // sums below always have a list to iterate.
        if (usageStatsManager == null || (todayItems = appsDiaryViewModel.loadUsageItems(usageStatsManager, true, context)) == null) {
            todayItems = EmptyList.INSTANCE;
        }
        appsDiaryViewModel.todayList = todayItems;
        UsageStatsManager weekStatsManager = ContextCompat.getSystemService(context, UsageStatsManager.class);
        List weekItems;
        if (weekStatsManager == null || (weekItems = appsDiaryViewModel.loadUsageItems(weekStatsManager, false, context)) == null) {
            weekItems = EmptyList.INSTANCE;
        }
        appsDiaryViewModel.weekList = weekItems;
        Iterator<UsageEntry> it = appsDiaryViewModel.todayList.iterator();
        long weekTotal = 0;
        long todayTotal = 0;
        while (it.hasNext()) {
            todayTotal += it.next().totalMinutes;
        }
        // Minutes become fractional hours. For example, entries of 90 and 30 minutes sum to 120,
        // which gives a todayValue of 2.0.
        appsDiaryViewModel.todayValue = ((float) todayTotal) / 60.0f;
        Iterator<UsageEntry> weekIterator = appsDiaryViewModel.weekList.iterator();
        while (weekIterator.hasNext()) {
            weekTotal += weekIterator.next().totalMinutes;
        }
        appsDiaryViewModel.weekValue = ((float) weekTotal) / 60.0f;
        // The label is the truncated hour count: 150 minutes gives 2.5 and the text "2". weekValue
        // is stored but is not part of this state.
        appsDiaryViewModel.lastState = new DiaryState.DiaryUiState(appsDiaryViewModel.todayList, String.valueOf((int) appsDiaryViewModel.todayValue));
        return Unit.INSTANCE;
    }
}

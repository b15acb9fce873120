/*
 * Coroutine body that fixes the view model's apps list for a run and then launches
 * KillAppsCoroutine on it. The list holds the checked entries of the given list, or a single
 * placeholder when no list was given. ProgressListener later maps progress onto this same list.
 */
package app.featuremain;

import android.app.Activity;

import androidx.lifecycle.ViewModelKt;

import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainViewModel;

import java.util.ArrayList;
import java.util.List;

import app.model2.AppModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainViewModel$startFeature$1", f = "FeatureMainViewModel.kt", l = {}, m = "invokeSuspend")
public final class StartFeatureCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Activity activity;
    public final FeatureMainViewModel model;
    // May be null; it holds the adapter's item list as read by StartFeatureAction.
    public final List<AppModel> selectedApps;

    public StartFeatureCoroutine(List<AppModel> list, FeatureMainViewModel viewModel, Activity activity, kotlin.coroutines.Continuation<? super StartFeatureCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.selectedApps = list;
        this.model = viewModel;
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new StartFeatureCoroutine(this.selectedApps, this.model, this.activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs the body at once; the body never suspends.
        StartFeatureCoroutine startFeatureCoroutine = (StartFeatureCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        startFeatureCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FeatureMainViewModel viewModel;
        kotlin.ResultKt.throwOnFailure(obj);
        Iterable iterable = this.selectedApps;
        // Only checked apps are processed; without a list a single placeholder entry is used
        if (iterable != null) {
            // With 5 items of which 2 are checked, apps holds those 2 in their original order.
            // With none checked it is empty, so KillAppsCoroutine makes no calls and
            // ProgressListener ignores progress.
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : iterable) {
                if (((AppModel) obj2).isChecked) {
                    arrayList.add(obj2);
                }
            }
            viewModel = this.model;
            viewModel.apps = arrayList;
        } else {
            // The placeholder is marked as checked and gives ProgressListener exactly one entry,
            // so battery and cool tools show "1/1" for any progress.
            List<AppModel> listOf = kotlin.collections.CollectionsKt.listOf(new AppModel(null, "", "", 0L, true, 0, ""));
            viewModel = this.model;
            viewModel.apps = listOf;
        }
        // apps is assigned before the launch, so the kill loop and the progress updates use the
        // same list. The launch is not awaited, so this body returns at once.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new KillAppsCoroutine(viewModel.apps, this.activity, null));
        return kotlin.Unit.INSTANCE;
    }
}

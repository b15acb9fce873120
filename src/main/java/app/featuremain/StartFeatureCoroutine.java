package app.featuremain;

import android.app.Activity;

import androidx.lifecycle.ViewModelKt;

import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainViewModel;

import java.util.ArrayList;
import java.util.List;

import app.model2.AppModel;

/**
 * Stores on the view model the apps the feature will process, then launches KillAppsCoroutine with
 * exactly that list.
 */
@jf.e_2(c = "com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainViewModel$startFeature$1", f = "FeatureMainViewModel.kt", l = {}, m = "invokeSuspend")
public final class StartFeatureCoroutine extends jf.i_2 implements pf.p_2 {
    public final Activity activity;
    public final FeatureMainViewModel model;
    public final List<AppModel> selectedApps;

    public StartFeatureCoroutine(List<AppModel> list, FeatureMainViewModel viewModel, Activity activity, hf.d_2<? super StartFeatureCoroutine> continuation) {
        super(2, (hf.d_2) continuation);
        this.selectedApps = list;
        this.model = viewModel;
        this.activity = activity;
    }

    @Override
    public final hf.d_2<df.t_2> create(Object obj, hf.d_2<?> continuation) {
        return (hf.d_2<df.t_2>) (hf.d_2) new StartFeatureCoroutine(this.selectedApps, this.model, this.activity, (hf.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartFeatureCoroutine startFeatureCoroutine = (StartFeatureCoroutine) (Object) create((zf.c0_2) obj, (hf.d_2) obj2);
        df.t_2 unit = df.t_2.a;
        startFeatureCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FeatureMainViewModel viewModel;
        com.android.billingclient.api.z_2.k(obj);
        Iterable iterable = this.selectedApps;
        // Only checked apps are processed; without a list a single placeholder entry is used
        if (iterable != null) {
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : iterable) {
                // Unchecked apps are dropped. If none are checked, apps is empty and nothing is
                // killed.
                if (((AppModel) obj2).checked) {
                    arrayList.add(obj2);
                }
            }
            viewModel = this.model;
            viewModel.apps = arrayList;
        } else {
            // One entry keeps apps non-empty when no list was read, so ProgressListener always has
            // an element to index.
            List<AppModel> listOf = qf.k_2.o(new AppModel(null, "", "", 0L, true, 0, ""));
            viewModel = this.model;
            viewModel.apps = listOf;
        }
        // viewModel.apps is read after the assignment above, so the kill coroutine and the
        // progress display share the same list.
        zf.f_2.g(ViewModelKt.getViewModelScope(viewModel), zf.m0_2.b, 0, new KillAppsCoroutine(viewModel.apps, this.activity, null), 2);
        return df.t_2.a;
    }
}

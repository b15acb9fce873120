/*
 * Action that reads the app list from the checklist adapter and switches the feature state to
 * Document. It then launches StartFeatureCoroutine on the IO dispatcher in the view model's scope,
 * which filters the list and stops the checked apps.
 */
package app.featuremain;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.main.FeatureMainViewModel;

import java.util.List;

import app.action.Action;
import app.category.Category;
import app.checklist.ChecklistAdapter;
import app.model2.AppModel;

public final class StartFeatureAction extends Action {
    public final FeatureMainFragment fragment;

    public StartFeatureAction(FeatureMainFragment featureMainFragment) {
        super();
        this.fragment = featureMainFragment;
    }

    @Override
    public final void action() {
        List<AppModel> list;
        // Any exception while reading the binding or adapter gives a null list, as does a missing
        // adapter; the coroutine then replaces the null with a single placeholder entry.
        try {
            FeatureMainFragment featureMainFragment = this.fragment;
            ChecklistAdapter adapter = (ChecklistAdapter) FeatureMainFragment.bindingOf(featureMainFragment).appList.getAdapter();
            if (adapter != null) {
                list = adapter.items;
            } else {
                list = null;
            }
        } catch (Exception unused) {
            list = null;
        }
        FeatureMainFragment featureMainFragment2 = this.fragment;
        int i = FeatureMainFragment.featureId;
        FeatureMainViewModel featureViewModel = featureMainFragment2.getFeatureViewModel();
        // requireActivity throws IllegalStateException if the fragment is detached, before the
        // state changes or anything is launched.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The state is set on the calling thread before the launch, so Document is published
        // before any app is processed.
        featureViewModel.state.setValue(Category.Document.INSTANCE);
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(featureViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new StartFeatureCoroutine(list, featureViewModel, requireActivity, null));
    }
}

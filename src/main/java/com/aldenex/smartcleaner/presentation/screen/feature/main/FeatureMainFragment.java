/*
 * Hosts the main feature screen: the layout is inflated through BindingInflater, setupViews wires
 * the buttons and launches eight coroutines that collect view model flows for the view's lifetime,
 * and then FeatureMainViewModel.initialize runs with the fragment's arguments. The feature view
 * model lives in the fragment's own store and MainActivityViewModel in the activity's; both are
 * created lazily on first use. Permission results, checklist clicks and the stop dialog all feed
 * back into the feature view model. The static helpers rebuild the checklist, write the selected
 * count or summed size, and switch the start button between its active and inactive forms.
 * Animations are paused in onPause and resumed in onResume.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.flow.StateFlow;

import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel;
import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

import kotlin.Unit;

import app.ui.binding.FragmentFeatureMainBinding;

import app.ui.common.AppInfoUtils;
import app.ui.common.FragmentUtilsKt;
import app.ui.common.ProgressAnimations;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.featuremain.BackButtonClickListener;
import app.featuremain.ConfirmDialogAction;
import app.featuremain.FeatureMainStartCallback;
import app.featuremain.IconLaunch;
import app.featuremain.InitFeatureAction;
import app.featuremain.InitViewModelCollector;
import app.featuremain.ItemClickForwarder;
import app.featuremain.ItemClickReference;
import app.featuremain.ListResultLaunch;
import app.featuremain.ListStateLaunch;
import app.featuremain.NoOpAction;
import app.featuremain.ProcessStepCollector;
import app.featuremain.RequestPermissionsAction;
import app.featuremain.StartFeatureAction;
import app.featuremain.StatusTextLaunch;
import app.featuremain.SummaryTextLaunch;
import app.featuremain.UiEventCollector;

import app.model2.AppListState;
import app.model2.AppModel;

import app.category.Category;

import app.checklist.ChecklistAdapter;

import datamanager.ToolType;

import permissions.PermissionResultCallback;

import kotlinx.coroutines.flow.FlowKt;

import views.ViewUtils;

import kotlin.jvm.internal.Reflection;

public final class FeatureMainFragment extends Hilt_FeatureMainFragment<FragmentFeatureMainBinding> {

    public static final int INITIAL_INDEX = 0;

    public static final int featureId = INITIAL_INDEX;

    /**
     * Lazy holder for the activity-scoped MainActivityViewModel. Its store, extras and factory
     * getters all call requireActivity, so the first read must happen while the fragment is
     * attached.
     */
    public final kotlin.Lazy mainViewModelDelegate;

    /**
     * Lazy holder for FeatureMainViewModel, kept in this fragment's own store through the three
     * Owner getters.
     */
    public final kotlin.Lazy featureViewModelDelegate;

    /**
     * Registered through FragmentUtilsKt with PermissionCallback, which records whether everything
     * was granted and then re-initializes the feature.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * Registered for the multiple-permissions contract, with its results going to
     * PermissionResultCallback rather than to PermissionCallback.
     */
    public final ActivityResultLauncher<String[]> requestPermissionsLauncher;

    // The names RequestPermissionsAction asks by: media access (API 33+) and storage access.
    public final ActivityResultLauncher<String[]> requestMediaPermissions;

    public final ActivityResultLauncher<String[]> requestStoragePermissions;

    /**
     * Everything here runs at construction, before the fragment is attached: the view models are
     * only wrapped in lazies, and both launchers are registered early, as the activity result API
     * requires registration before the fragment is created.
     */
    public FeatureMainFragment() {
        super(BindingInflater.INSTANCE);
        // The three getters passed here call requireActivity, but only when the lazy is first
        // read, not now.
        this.mainViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new ViewModelStoreGetter(this), new CreationExtrasGetter(this), new ViewModelFactoryGetter(this));
        // One owner lazy, in NONE thread-safety mode, resolves to this fragment through
        // FragmentGetter. The store, extras and factory getters share this single instance, so all
        // three agree on the owner.
        kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelOwnerGetter(new FragmentGetter(this)));
        this.featureViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FeatureMainViewModel.class), new OwnerViewModelStoreGetter(ownerLazy), new OwnerCreationExtrasGetter(ownerLazy), new OwnerViewModelFactoryGetter(this, ownerLazy));

        // Receives the permission results and restarts the feature with the new grant state.
        final class PermissionCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            /**
             * Arity 1: the callback receives the permission result map.
             */
            public PermissionCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Map map = (Map) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "it");
                // A single FALSE result, or an empty result map, marks permissions as not granted.
                featureViewModel().setPermissionsGranted(!map.isEmpty() && !map.values().contains(Boolean.FALSE));
                // Re-runs initialize with the same arguments that setupViews used, so the feature
                // restarts under the new grant state. For example, results {A=true, B=false} set
                // granted to false and still re-initialize.
                FeatureMainViewModel featureViewModel = featureViewModel();
                Bundle arguments = getArguments();
                Context requireContext = requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                featureViewModel.initialize(arguments, requireContext);
                return Unit.INSTANCE;
            }
        }
        this.permissionLauncher = FragmentUtilsKt.registerPermissionLauncher(this, new PermissionCallback());
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this, 1));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026, requireContext())\n    }");
        this.requestPermissionsLauncher = registerForActivityResult;
        // These assignments only alias the two launchers registered above; no new registration is
        // made, so launching through either name reaches the same callback.
        this.requestMediaPermissions = this.permissionLauncher;
        this.requestStoragePermissions = this.requestPermissionsLauncher;
    }

    /**
     * Rebuilds the checklist. The first flag switches to a 4-column grid, and the second selects
     * grouped mode using the given groups. Grouped mode shows the summed size of the checked
     * items in every group. Flat mode shows the item count instead.
     */
    public static final void updateList(FeatureMainFragment featureMainFragment, List list, boolean z, boolean z2, List list2) {
        // This only ever switches to the 4-column grid. When z is false the existing layout
        // manager is left as it is, so a grid set by an earlier call stays in place.
        if (z) {
            ((FragmentFeatureMainBinding) featureMainFragment.getBinding()).recyclerView.setLayoutManager(new GridLayoutManager(featureMainFragment.requireContext(), 4));
        }
        RecyclerView recyclerView = ((FragmentFeatureMainBinding) featureMainFragment.getBinding()).recyclerView;
        ChecklistAdapter checklistAdapter;
        if (z2) {
            // With null groups the selected-total text is left unchanged, and the grouped adapter
            // still receives null groups.
            if (list2 != null) {
                // All groups' items are flattened into one list before summing.
                ArrayList allItems = new ArrayList();
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    kotlin.collections.CollectionsKt.addAll(allItems, ((AppListState) it.next()).items);
                }
                // The sum is kept as a double and narrowed to float for formatSize. For example,
                // two checked items whose sizes parse to 1.5 and 2.0 give 3.5, passed as 3.5f.
                double totalSize = 0.0;
                for (AppModel appModel : (ArrayList<AppModel>) allItems) {
                    // Unchecked items contribute nothing, so a selection with nothing checked
                    // formats a size of 0.
                    if (appModel.isChecked) {
                        totalSize += (double) AppInfoUtils.parseSize(appModel.size);
                    }
                }
                TextView textView = ((FragmentFeatureMainBinding) featureMainFragment.getBinding()).selectedTotalText;
                Context requireContext = featureMainFragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                textView.setText(AppInfoUtils.formatSize((float) totalSize, requireContext));
            }
            // The grouped adapter takes true plus the groups and routes clicks through
            // ItemClickReference; the flat adapter below takes false, null groups and
            // ItemClickForwarder.
            checklistAdapter = new ChecklistAdapter(list, z, true, list2, new ItemClickReference(featureMainFragment));
        } else {
            ((FragmentFeatureMainBinding) featureMainFragment.getBinding()).selectedTotalText.setText(String.valueOf(list != null ? Integer.valueOf(list.size()) : null));
            // The line above writes list.size(), the full item count rather than the checked
            // count, and writes "null" for a null list because String.valueOf receives a null
            // Integer.
            checklistAdapter = new ChecklistAdapter(list, z, false, null, new ItemClickForwarder(featureMainFragment));
        }
        // A new adapter is installed on every call; the recycled-view pool and cache settings that
        // follow are applied after it.
        recyclerView.setAdapter(checklistAdapter);
        ((FragmentFeatureMainBinding) featureMainFragment.getBinding()).recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 10);
        ((FragmentFeatureMainBinding) featureMainFragment.getBinding()).recyclerView.setItemViewCacheSize(10);
        // Forces a full rebind of the adapter that was just set.
        RecyclerView.Adapter adapter = ((FragmentFeatureMainBinding) featureMainFragment.getBinding()).recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Only for the Image category: the start button state is recomputed right away, and
        // refreshStartButton also swaps allStates for stateList.
        if (kotlin.jvm.internal.Intrinsics.areEqual(((StateFlow) featureMainFragment.featureViewModel().getState()).getValue(), Category.Image.INSTANCE)) {
            featureMainFragment.refreshStartButton();
        }
    }

    /**
     * Counts the checked items of the flat list, or sums the checked sizes across groups when
     * list2 is non-null, writes the result to selectedTotalText, and disables start when the
     * result is zero.
     */
    public static final void updateStartState(FeatureMainFragment featureMainFragment, List list, List list2) {
        Integer valueOf;
        // A null list gives a null count. That count prints as "null" and, not being 0, leaves the
        // start button active.
        if (list != null) {
            ArrayList checkedItems = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((AppModel) next).isChecked) {
                    checkedItems.add(next);
                }
            }
            valueOf = Integer.valueOf(checkedItems.size());
        } else {
            valueOf = null;
        }
        // Flat mode is chosen here by list2 being null, not by a flag as in updateList.
        if (list2 == null) {
            ((FragmentFeatureMainBinding) featureMainFragment.getBinding()).selectedTotalText.setText(String.valueOf(valueOf));
            // Zero checked items, for example 5 items all unchecked, show the inactive button and
            // deactivate the active one; any positive count does the reverse.
            if (valueOf != null && valueOf.intValue() == 0) {
                TextView textView = ((FragmentFeatureMainBinding) featureMainFragment.getBinding()).buttonStartInactive;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.buttonStartInactive");
                ViewUtils.show(textView);
                ((FragmentFeatureMainBinding) featureMainFragment.getBinding()).buttonStartActive.deactivate();
                return;
            }
            TextView textView2 = ((FragmentFeatureMainBinding) featureMainFragment.getBinding()).buttonStartInactive;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "binding.buttonStartInactive");
            ViewUtils.hide(textView2);
            ((FragmentFeatureMainBinding) featureMainFragment.getBinding()).buttonStartActive.activate();
            return;
        }
        // Grouped mode ignores the flat list and sums only the checked items of each group. For
        // example, groups whose checked sizes parse to 2.0 and 0.5 give 2.5.
        Iterator it = list2.iterator();
        float f = 0.0f;
        while (it.hasNext()) {
            ArrayList checkedItems = new ArrayList();
            for (Object item : (Iterable) ((AppListState) it.next()).items) {
                if (((AppModel) item).isChecked) {
                    checkedItems.add(item);
                }
            }
            for (AppModel appModel : (ArrayList<AppModel>) checkedItems) {
                f += AppInfoUtils.parseSize(appModel.size);
            }
        }
        TextView textView3 = ((FragmentFeatureMainBinding) featureMainFragment.getBinding()).selectedTotalText;
        Context requireContext = featureMainFragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        textView3.setText(AppInfoUtils.formatSize(f, requireContext));
        // This is an exact zero test: start is disabled only when nothing is checked or every
        // checked size parses to exactly 0.
        if (f == 0.0f) {
            TextView textView4 = ((FragmentFeatureMainBinding) featureMainFragment.getBinding()).buttonStartInactive;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView4, "binding.buttonStartInactive");
            ViewUtils.show(textView4);
            ((FragmentFeatureMainBinding) featureMainFragment.getBinding()).buttonStartActive.deactivate();
            return;
        }
        TextView textView5 = ((FragmentFeatureMainBinding) featureMainFragment.getBinding()).buttonStartInactive;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView5, "binding.buttonStartInactive");
        ViewUtils.hide(textView5);
        ((FragmentFeatureMainBinding) featureMainFragment.getBinding()).buttonStartActive.activate();
    }

    /**
     * Casts the base class's binding to the concrete type; bindingOf below only forwards here.
     */
    public static final FragmentFeatureMainBinding accessBinding(FeatureMainFragment featureMainFragment) {
        return (FragmentFeatureMainBinding) featureMainFragment.getBinding();
    }

    public static final FragmentFeatureMainBinding bindingOf(FeatureMainFragment featureMainFragment) {
        return accessBinding(featureMainFragment);
    }

    /**
     * A checklist change: the count or checked size and the start button follow the selection.
     */
    public static final void itemOnClick(FeatureMainFragment featureMainFragment, List list, List list2) {
        updateStartState(featureMainFragment, list, list2);
    }

    /**
     * The scan's dialog was answered: on to the checklist (or straight to success when the scan
     * found nothing).
     */
    public static final void finishFeature(FeatureMainFragment featureMainFragment) {
        featureMainFragment.featureViewModel().showResult();
    }

    /**
     * The work's dialog was answered: the run is recorded and the success screen follows.
     */
    public static final void finishAfterCleanup(FeatureMainFragment featureMainFragment) {
        featureMainFragment.featureViewModel().finish(featureMainFragment.requireContext());
    }

    public final void showAppList(List list, boolean z, boolean z2, List list2) {
        updateList(this, list, z, z2, list2);
    }

    /**
     * Writes the text to statusText, through setStatusText.
     */
    public final void setTitleRes(@StringRes int textRes) {
        setStatusText(textRes);
    }

    /**
     * Recomputes the start button state and switches to the list group, through
     * refreshStartButton.
     */
    public final void refreshStateList() {
        refreshStartButton();
    }

    /**
     * The ids (package names, or junk file paths) of the checked items of the checklist.
     */
    public final Selection getSelection() {
        ArrayList<String> ids = new ArrayList<>();
        // A null adapter, as before any list has been shown, yields an empty selection.
        ChecklistAdapter adapter = (ChecklistAdapter) ((FragmentFeatureMainBinding) getBinding()).recyclerView.getAdapter();
        if (adapter != null) {
            ArrayList<AppModel> all = new ArrayList<>();
            // Both flat items and grouped items are collected. An item present in both lists is
            // therefore reported twice.
            if (adapter.items != null) {
                all.addAll(adapter.items);
            }
            if (adapter.groups != null) {
                for (AppListState group : (List<AppListState>) adapter.groups) {
                    all.addAll(group.items);
                }
            }
            for (AppModel appModel : all) {
                if (appModel.isChecked) {
                    ids.add(appModel.packageName);
                }
            }
        }
        return new Selection(ids);
    }

    /**
     * getIds returns the very list it was given, not a copy.
     */
    public static final class Selection {
        private final List<String> ids;

        public Selection(List<String> ids) {
            this.ids = ids;
        }

        public final List<String> getIds() {
            return ids;
        }
    }

    /**
     * Runs the percent progress animation with the refresh delay from ProgressAnimations and
     * passes ConfirmDialogAction as its callback.
     */
    public static final void animatePercent(FeatureMainFragment featureMainFragment) {
        ProgressViewAnimation progressViewAnimation = ((FragmentFeatureMainBinding) featureMainFragment.getBinding()).animationPercentProgressView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressViewAnimation, "binding.animationPercentProgressView");
        ProgressViewAnimation.animateProgress$default(progressViewAnimation, ProgressAnimations.getRefreshDelay(featureMainFragment), new ConfirmDialogAction(featureMainFragment), 6);
    }

    /**
     * Starts two animations with the same refresh delay: the step percent view without a callback,
     * and the work view with FeatureMainStartCallback.
     */
    public static final void animateStep(FeatureMainFragment featureMainFragment) {
        ProgressViewAnimation progressViewAnimation = ((FragmentFeatureMainBinding) featureMainFragment.getBinding()).animationPercentStepView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressViewAnimation, "binding.animationPercentStepView");
        ProgressViewAnimation.animateProgress$default(progressViewAnimation, ProgressAnimations.getRefreshDelay(featureMainFragment), null, 14);
        WorkViewAnimation workViewAnimation = ((FragmentFeatureMainBinding) featureMainFragment.getBinding()).animationWorkView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(workViewAnimation, "binding.animationWorkView");
        WorkViewAnimation.startProgressAnimation$default(workViewAnimation, ProgressAnimations.getRefreshDelay(featureMainFragment), new FeatureMainStartCallback(featureMainFragment), 6);
    }

    /**
     * Every view model accessor below returns this same lazy value; the first call creates the
     * view model or fetches it from the fragment's store.
     */
    public final FeatureMainViewModel featureViewModel() {
        return (FeatureMainViewModel) this.featureViewModelDelegate.getValue();
    }

    public final FeatureMainViewModel getFeatureViewModel() {
        return featureViewModel();
    }

    public final FeatureMainViewModel getViewModel() {
        return featureViewModel();
    }

    public final MainActivityViewModel getMainViewModel() {
        return mainViewModel();
    }

    public final MainActivityViewModel mainViewModel() {
        return (MainActivityViewModel) this.mainViewModelDelegate.getValue();
    }

    /**
     * Pauses all five animation views while the fragment is not in the foreground; onResume below
     * resumes the same five.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        stopAnimations();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        startAnimations();
    }

    /**
     * Switches the screen to the list state, decides from the tool type whether there is anything
     * to start, sets both start buttons to match, then clears the adapter's allChecked flag and
     * rebinds.
     */
    public final void refreshStartButton() {
        Group group = ((FragmentFeatureMainBinding) getBinding()).allStates;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group, "binding.allStates");
        ViewUtils.hide(group);
        Group group2 = ((FragmentFeatureMainBinding) getBinding()).stateList;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group2, "binding.stateList");
        ViewUtils.show(group2);
        boolean nothingToStart;
        // For tools other than CLEAR only the flat items are examined; CLEAR instead sums the
        // checked sizes across groups.
        if (((StateFlow) featureViewModel().getToolType()).getValue() != ToolType.CLEAR) {
            // Only an existing but empty list counts as nothing to start.
            ChecklistAdapter checklistAdapter = (ChecklistAdapter) ((FragmentFeatureMainBinding) getBinding()).recyclerView.getAdapter();
            List<AppModel> list = checklistAdapter != null ? checklistAdapter.items : null;
            // A missing adapter or a null list leaves start enabled.
            nothingToStart = list != null && list.isEmpty();
        } else {
            ChecklistAdapter checklistAdapter2 = (ChecklistAdapter) ((FragmentFeatureMainBinding) getBinding()).recyclerView.getAdapter();
            float f = 0.0f;
            // With no adapter or no groups, f stays at 0, so for CLEAR the start button is shown
            // as inactive.
            if (checklistAdapter2 != null && checklistAdapter2.groups != null) {
                for (AppListState appListState : (Iterable<AppListState>) checklistAdapter2.groups) {
                    ArrayList checkedItems = new ArrayList();
                    for (Object item : (Iterable) appListState.items) {
                        if (((AppModel) item).isChecked) {
                            checkedItems.add(item);
                        }
                    }
                    Iterator it = checkedItems.iterator();
                    while (it.hasNext()) {
                        f += AppInfoUtils.parseSize(((AppModel) it.next()).size);
                    }
                }
            }
            // For example, groups whose checked sizes parse to 0 and 0 still count as nothing to
            // start.
            nothingToStart = f == 0.0f;
        }
        if (nothingToStart) {
            TextView textView = ((FragmentFeatureMainBinding) getBinding()).buttonStartInactive;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.buttonStartInactive");
            ViewUtils.show(textView);
            ((FragmentFeatureMainBinding) getBinding()).buttonStartActive.deactivate();
        } else {
            TextView textView2 = ((FragmentFeatureMainBinding) getBinding()).buttonStartInactive;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "binding.buttonStartInactive");
            ViewUtils.hide(textView2);
            ((FragmentFeatureMainBinding) getBinding()).buttonStartActive.activate();
        }
        ChecklistAdapter checklistAdapter3 = (ChecklistAdapter) ((FragmentFeatureMainBinding) getBinding()).recyclerView.getAdapter();
        if (checklistAdapter3 != null) {
            // allChecked is reset on every refresh, whatever the current checks are, and the
            // rebind then shows that.
            checklistAdapter3.allChecked = false;
            checklistAdapter3.notifyDataSetChanged();
        }
    }

    public final void setStatusText(@StringRes int textRes) {
        ((FragmentFeatureMainBinding) getBinding()).statusText.setText(getString(textRes));
    }

    /**
     * Wires the click handlers, launches one collector per view model flow, and calls initialize
     * last. The flows are StateFlows that keep their latest value, so a collector that starts
     * later still sees whatever initialize has set.
     */
    @Override
    public final void setupViews() {
        ((FragmentFeatureMainBinding) getBinding()).titleText.setText(requireContext().getString(2131951895, ""));
        ((FragmentFeatureMainBinding) getBinding()).toolbarLayout.toolbar.setNavigationOnClickListener(new BackButtonClickListener(this, 0));
        // The inactive start button gets a listener that does nothing, while the active one starts
        // the feature.
        View view = ((FragmentFeatureMainBinding) getBinding()).buttonStartInactive;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.buttonStartInactive");
        view.setOnClickListener(new NoOpAction());
        View view2 = ((FragmentFeatureMainBinding) getBinding()).buttonStartActive;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "binding.buttonStartActive");
        view2.setOnClickListener(new StartFeatureAction(this));
        View view3 = ((FragmentFeatureMainBinding) getBinding()).buttonPermissionOk;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view3, "binding.buttonPermissionOk");
        // OK asks for permissions; Skip is wired to InitFeatureAction instead.
        view3.setOnClickListener(new RequestPermissionsAction(this));
        View view4 = ((FragmentFeatureMainBinding) getBinding()).buttonPermissionSkip;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view4, "binding.buttonPermissionSkip");
        view4.setOnClickListener(new InitFeatureAction(this));
        // Each collector runs in the view lifecycle owner's lifecycleScope, so its coroutine is
        // cancelled when the view is destroyed. Each one is also given STARTED and this fragment.
        kotlinx.coroutines.flow.Flow<Integer> countFlow = mainViewModel().getCountFlow();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InitViewModelCollector(viewLifecycleOwner, Lifecycle.State.STARTED, countFlow, null, this));
        StateFlow<Category> stateFlow = featureViewModel().getState();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UiEventCollector(viewLifecycleOwner2, Lifecycle.State.STARTED, stateFlow, null, this));
        StateFlow<ToolType> toolTypeFlow = featureViewModel().getToolType();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProcessStepCollector(viewLifecycleOwner3, Lifecycle.State.STARTED, toolTypeFlow, null, this));
        StateFlow<String> statusTextFlow = featureViewModel().getStatusText();
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "viewLifecycleOwner");
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner4), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StatusTextLaunch(viewLifecycleOwner4, Lifecycle.State.STARTED, statusTextFlow, null, this));
        // listState, listResult, summaryText and iconState are mutable flows that are exposed
        // read-only here through asStateFlow.
        StateFlow listStateFlow = FlowKt.asStateFlow(featureViewModel().listState);
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner5, "viewLifecycleOwner");
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner5), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ListStateLaunch(viewLifecycleOwner5, Lifecycle.State.STARTED, listStateFlow, null, this));
        StateFlow listResultFlow = FlowKt.asStateFlow(featureViewModel().listResult);
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner6, "viewLifecycleOwner");
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner6), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ListResultLaunch(viewLifecycleOwner6, Lifecycle.State.STARTED, listResultFlow, null, this));
        StateFlow summaryTextFlow = FlowKt.asStateFlow(featureViewModel().summaryText);
        LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner7, "viewLifecycleOwner");
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner7), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SummaryTextLaunch(viewLifecycleOwner7, Lifecycle.State.STARTED, summaryTextFlow, null, this));
        StateFlow iconStateFlow = FlowKt.asStateFlow(featureViewModel().iconState);
        LifecycleOwner viewLifecycleOwner8 = getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner8, "viewLifecycleOwner");
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner8), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IconLaunch(viewLifecycleOwner8, Lifecycle.State.STARTED, iconStateFlow, null, this));
        // PermissionCallback later calls this same initialize again once a permission request
        // returns.
        FeatureMainViewModel featureViewModel = featureViewModel();
        Bundle arguments = getArguments();
        Context requireContext = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        featureViewModel.initialize(arguments, requireContext);
    }

    public final void startAnimations() {
        ((FragmentFeatureMainBinding) getBinding()).animationScanView.resumeScan();
        ((FragmentFeatureMainBinding) getBinding()).animationWorkView.resumeAnimation();
        ((FragmentFeatureMainBinding) getBinding()).animationPercentStepView.resumeAnimation();
        ((FragmentFeatureMainBinding) getBinding()).animationPercentProgressView.resumeAnimation();
        ((FragmentFeatureMainBinding) getBinding()).animationProgressView.resumeAnimation();
    }

    /**
     * Also called by the back handler as soon as the work is paused.
     */
    public final void stopAnimations() {
        ((FragmentFeatureMainBinding) getBinding()).animationScanView.pauseScan();
        ((FragmentFeatureMainBinding) getBinding()).animationWorkView.pauseAnimation();
        ((FragmentFeatureMainBinding) getBinding()).animationPercentStepView.pauseAnimation();
        ((FragmentFeatureMainBinding) getBinding()).animationPercentProgressView.pauseAnimation();
        ((FragmentFeatureMainBinding) getBinding()).animationProgressView.pauseAnimation();
    }

    /**
     * Registers the back handler each time the view is created, then defers to the base class for
     * the view itself.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // While work is running, back asks to stop it; otherwise it leaves the screen.
        final class BackPressCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public BackPressCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                OnBackPressedCallback callback = (OnBackPressedCallback) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$this$addBackCallback");
                // Loading, Scanning and Processing are the states that count as work in progress.
                Category value = (Category) ((StateFlow) featureViewModel().getState()).getValue();
                if (value instanceof Category.Loading || value instanceof Category.Scanning || value instanceof Category.Processing) {
                    // The stop dialog gets confirm, cancel and dismiss actions. The work is paused
                    // and the animations stopped immediately, before the user has answered.
                    FragmentUtilsKt.showStopDialog(FeatureMainFragment.this, new StopDialogConfirmAction(FeatureMainFragment.this), new StopDialogCancelAction(FeatureMainFragment.this), new StopDialogDismissAction(FeatureMainFragment.this));
                    FeatureMainViewModel featureViewModel = featureViewModel();
                    Context requireContext = requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    featureViewModel.setPaused(true, requireContext);
                    stopAnimations();
                    // The state is read again after setPaused, so the message follows whatever
                    // state pausing has left.
                    Category currentState = (Category) ((StateFlow) featureViewModel().getState()).getValue();
                    if (currentState instanceof Category.Loading || currentState instanceof Category.Scanning) {
                        String string = getString(2131952296);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.scanning)");
                        FragmentUtilsKt.showMessage(FeatureMainFragment.this, string, null);
                    } else {
                        ToolType toolType = (ToolType) ((StateFlow) featureViewModel().getToolType()).getValue();
                        // A null tool type maps to -1. Mapped values 2, 3 and 5 each pick their
                        // own message; every other value, including -1, keeps the default.
                        int mapped = toolType == null ? -1 : WhenMappings.$SwitchMap$datamanager$ToolType[toolType.ordinal()];
                        int messageRes = 2131952224;
                        if (mapped == 2) {
                            messageRes = 2131951836;
                        } else if (mapped == 3) {
                            messageRes = 2131952328;
                        } else if (mapped == 5) {
                            messageRes = 2131951890;
                        }
                        String string2 = getString(messageRes);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "when (viewModel.featureT\u2026                        }");
                        FragmentUtilsKt.showMessage(FeatureMainFragment.this, string2, "");
                    }
                } else if (!(value instanceof Category.Finished)) {
                    // Disabled first so that a further back press is no longer routed to this
                    // handler.
                    callback.setEnabled(false);
                    FragmentUtilsKt.navigateBack(FeatureMainFragment.this);
                }
                return Unit.INSTANCE;
            }
        }
        backPressedCallback = FragmentUtilsKt.addBackCallback(this, new BackPressCallback());
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    // Maps tool type ordinals to the message cases used on back press.
    public static final class WhenMappings {
        public static final int[] $SwitchMap$datamanager$ToolType;

        static {
            // Sized to the enum so that every ordinal is a valid index.
            int[] mapping = new int[ToolType.values().length];
            try {
                mapping[0] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[1] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[2] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[3] = 4;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[4] = 5;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$datamanager$ToolType = mapping;
        }
    }
}

/*
 * Drives the apps usage diary screen. On every start it checks usage-stats access, and when access
 * exists and no diary is shown yet it launches a background load that writes AppsDiaryViewModel's
 * state. initListeners renders that state through a collector. AppsDiaryViewModel is scoped to
 * this fragment, while MainActivityViewModel is shared through the activity, and its isFirstStart
 * flag goes to the screen controller on enter and exit. Pause, resume and the back handler drive
 * the scan and progress animations, and while the state is Loading, leaving asks for confirmation
 * first.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.StateFlow;

import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel;
import com.example.ecosystem_sdk.EcosystemViewModel;
import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;

import kotlin.Unit;

import databinding.FragmentAppsDiaryBinding;

import app.system.util.SettingsKt;
import app.ui.common.FragmentUtilsKt;
import app.ui.common.ProgressAnimations;

import app.diary.ui.BackNavigationClickListener;
import app.diary.ui.CheckUsageAccessTask;
import app.diary.ui.InitDiaryDataCoroutine;
import app.diary.ui.ShowDiaryDialogAction;
import app.diary.ui.ShowMonthTabAction;
import app.diary.ui.ShowWeekTabAction;
import diary.StateCollector;

import adapter.BindingAdapter;

import app.diary.model.UsageEntry;

import state.DiaryState;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class AppsDiaryFragment extends Hilt_AppsDiaryFragment<FragmentAppsDiaryBinding> {
    public static final int DEFAULT_TAG = 0;
    /**
     * The fragment-scoped AppsDiaryViewModel, created on first access through the getters built in
     * the constructor.
     */
    public final kotlin.Lazy viewModel;
    /**
     * Store, extras and factory all come from requireActivity, so the first read must happen while
     * the fragment is attached.
     */
    public final kotlin.Lazy mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new AppsDiaryFragment$ViewModelStoreProvider(this), new AppsDiaryFragment$CreationExtrasProvider(this), new AppsDiaryFragment$ViewModelFactoryProvider(this));
    /**
     * Cleared in onDestroyView so it does not outlive the view.
     */
    public BindingAdapter<UsageEntry> binding2;
    // The running diary load, so a start during it does not launch a second one.
    private Job loadJob;

    public AppsDiaryFragment() {
        super(AppsDiaryFragment$BindingInflater.INSTANCE);
        AppsDiaryFragment$FragmentProvider fragmentProvider = new AppsDiaryFragment$FragmentProvider(this);
        // The store, extras and factory getters all share this lazy, so they see the same owner;
        // NONE does no locking, so the lazy relies on being read from a single thread.
        kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new AppsDiaryFragment$OwnerProvider(fragmentProvider));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppsDiaryViewModel.class), new AppsDiaryFragment$ViewModelStoreGetter(ownerLazy), new AppsDiaryFragment$ExtrasGetter(ownerLazy), new AppsDiaryFragment$ViewModelFactoryGetter(this, ownerLazy));
    }

    /**
     * The first call creates the view model; later calls return the same instance.
     */
    public final AppsDiaryViewModel getViewModel2() {
        return (AppsDiaryViewModel) this.viewModel.getValue();
    }

    /**
     * The activity's app view model, whose screenController hears this screen's enter and exit.
     */
    public final EcosystemViewModel getViewModel() {
        return getAppManager();
    }

    public final MainActivityViewModel getMainViewModel() {
        return (MainActivityViewModel) this.mainViewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // While a scan is running, back asks for confirmation instead of leaving.
        final class BackPressHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            BackPressHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) o, "$this$addBackCallback");
                // The state is read when back is pressed, so the same callback asks for
                // confirmation during a load and leaves directly afterwards.
                if (((StateFlow) AppsDiaryFragment.this.getViewModel2().getState()).getValue() instanceof DiaryState.Loading) {
                    // The dialog gets a scanning check, a scan starter and a resume action; the
                    // animations are paused while it shows, along with a scanning message.
                    FragmentUtilsKt.showExitDialog(AppsDiaryFragment.this, new IsScanningCheck(AppsDiaryFragment.this), new ScanStarter(AppsDiaryFragment.this), new ResumeAction(AppsDiaryFragment.this));
                    AppsDiaryFragment.this.stopAnimations();
                    String string = AppsDiaryFragment.this.getString(2131952296);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.scanning)");
                    FragmentUtilsKt.showMessage(AppsDiaryFragment.this, string, null);
                } else {
                    // The screen controller hears the exit, with the activity's first-start flag,
                    // before navigation goes back.
                    AppsDiaryFragment.this.getViewModel().screenController.onExit(AppsDiaryFragment.this.getMainViewModel().isFirstStart());
                    FragmentUtilsKt.navigateBack(AppsDiaryFragment.this, false);
                }
                return Unit.INSTANCE;
            }
        }
        // Registered before the superclass creates the view, so back handling is in place from
        // view creation on.
        backPressedCallback = FragmentUtilsKt.addBackCallback(this, new BackPressHandler());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void initListeners() {
        FragmentAppsDiaryBinding binding = getBinding();
        binding.toolbar.title.setText(getString(2131951780));
        binding.toolbar.toolbar.setNavigationOnClickListener(new BackNavigationClickListener(this, 0));
        TextViewPulsatingAnimation textViewPulsatingAnimation = binding.buttonPermissionContinue;
        Intrinsics.checkNotNullExpressionValue(textViewPulsatingAnimation, "buttonPermissionContinue");
        textViewPulsatingAnimation.setOnClickListener(new CheckUsageAccessTask(this));
        TextView textView = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "initListeners$lambda$6$lambda$3");
        textView.setOnClickListener(new ShowWeekTabAction(binding, textView, this));
        TextView textView2 = binding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(textView2, "initListeners$lambda$6$lambda$5");
        textView2.setOnClickListener(new ShowMonthTabAction(binding, textView2, this));
        StateFlow<DiaryState> stateFlow = getViewModel2().getState();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Launched in the view lifecycle scope with STARTED, so the collector ends with the view,
        // and each run of initListeners starts a fresh one.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateCollector(viewLifecycleOwner, Lifecycle.State.STARTED, stateFlow, null, this));
        // Pairs with the onExit call in the back handler and receives the same first-start flag.
        getViewModel().screenController.onEnter(getMainViewModel().isFirstStart());
    }

    @Override
    public final void onStart() {
        super.onStart();
        AppsDiaryViewModel appsDiaryViewModel = getViewModel2();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        appsDiaryViewModel.getClass();
        // Checked on every start, so access granted in system settings is picked up when the user
        // returns.
        boolean hasUsageStatsAccess = SettingsKt.hasUsageStatsAccess(requireContext);
        if (!hasUsageStatsAccess) {
            // Without access, the state becomes PermissionRequired and replaces whatever was
            // shown.
            appsDiaryViewModel.state.setValue(DiaryState.PermissionRequired.INSTANCE);
        } else if (hasUsageStatsAccess && !(appsDiaryViewModel.state.getValue() instanceof DiaryState.DiaryUiState) && (loadJob == null || !loadJob.isActive())) {
            // Loading is set before the launch, so the back handler and the scanning check see it
            // at once.
            appsDiaryViewModel.state.setValue(DiaryState.Loading.INSTANCE);
            // Runs on the IO dispatcher in the view model's scope, so the load is not tied to the
            // fragment's view.
            loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(appsDiaryViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InitDiaryDataCoroutine(appsDiaryViewModel, requireContext, null));
        }
    }

    /**
     * Called on pause and before the exit dialog shows; startAnimations undoes it.
     */
    public final void stopAnimations() {
        getBinding().scanView.pauseScan();
        getBinding().animationPercentProgressView.pauseAnimation();
    }

    public final void startAnimations() {
        getBinding().scanView.resumeScan();
        getBinding().animationPercentProgressView.resumeAnimation();
    }

    /**
     * A static accessor for helper classes that hold this fragment.
     */
    public static final FragmentAppsDiaryBinding getBinding(AppsDiaryFragment appsDiaryFragment) {
        return appsDiaryFragment.getBinding();
    }

    public static final void animateProgress(AppsDiaryFragment appsDiaryFragment) {
        ProgressViewAnimation progressViewAnimation = appsDiaryFragment.getBinding().animationPercentProgressView;
        Intrinsics.checkNotNullExpressionValue(progressViewAnimation, "binding.animationPercentProgressView");
        // The refresh delay comes from ProgressAnimations for this fragment, and
        // ShowDiaryDialogAction is passed as the action.
        ProgressViewAnimation.animateProgress(progressViewAnimation, ProgressAnimations.getRefreshDelay(appsDiaryFragment), new ShowDiaryDialogAction(appsDiaryFragment), 6);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding2 = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The animations stop whenever the fragment leaves the foreground.
        stopAnimations();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resumes the animations that onPause stopped.
        startAnimations();
    }
}

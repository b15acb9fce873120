/*
 * Hosts the game booster screen: it inflates its binding through BindingInflater, wires the
 * header, shortcut and add buttons, and launches five collectors that feed view-model flows into
 * the views. Two view models are resolved lazily, one shared with the host activity and one scoped
 * to this fragment. Four animated views are paused in onPause and resumed in onResume, and a back
 * press is routed by the current ScanPhase to a stop-feature screen, to the subscription screen,
 * or ignored. Static helpers give code outside the class the binding, the activity view model and
 * the animation starters.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.game_booster;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;

import adapter.BindingAdapter;
import app.ui.common.FragmentUtilsKt;
import app.ui.common.ProgressAnimations;
import databinding.FragmentGameBoosterBinding;
import app.zalmenia.AddGameDialogAction;
import app.zalmenia.BackButtonClickListener;
import app.zalmenia.GameBoosterStateCollector;
import app.zalmenia.ImageCollectorLauncher;
import app.zalmenia.ListCollectorLauncher;
import app.zalmenia.OpenPermissionAction;
import app.zalmenia.ProgressCollectorLauncher;
import app.zalmenia.ProgressFinishedCallback;
import app.zalmenia.ShowInterstitialAction;
import app.zalmenia.TextCollectorLauncher;
import app.packages.AppEntry;
import app.scan.ScanPhase;
import app.system.util.DeviceStatsKt;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlow;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel;
import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

import kotlin.Unit;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class GameBoosterFragment extends Hilt_GameBoosterFragment<FragmentGameBoosterBinding> {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Activity-scoped view model, built from the host activity's store, extras and factory on its
     * first getValue.
     */
    public final kotlin.Lazy mainViewModel;
    /**
     * Fragment-scoped view model, built in this fragment's own store on its first getValue.
     */
    public final kotlin.Lazy viewModel;
    /**
     * Cleared in onDestroyView so it does not outlive the view it was used with.
     */
    public BindingAdapter<AppEntry> adapter;
    /**
     * Lives on the fragment rather than the view, so it stays false when the view is later
     * recreated for the same fragment instance.
     */
    public boolean isFirstLoad;

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with startAnimations in onResume, so all four animated views are paused whenever
        // the fragment leaves the foreground.
        stopAnimations();
    }

    public GameBoosterFragment() {
        super(BindingInflater.INSTANCE);
        // The view-model lazies only capture providers here; nothing reads the activity or any
        // store until getValue, so this runs safely before the fragment is attached.
        this.mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(this), new ActivityViewModelFactoryProvider(this));
        // Resolves to this fragment itself through FragmentProvider; NONE means the owner is
        // computed on first access without any synchronization.
        kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(new FragmentProvider(this)));
        // The store and extras providers share ownerLazy, so both read the same owner; the factory
        // provider also takes the fragment as its fallback source.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GameBoosterViewModel.class), new OwnerViewModelStoreProvider(ownerLazy), new OwnerCreationExtrasProvider(ownerLazy), new OwnerViewModelFactoryProvider(this, ownerLazy));
        this.isFirstLoad = true;
    }

    /**
     * The first call creates the view model, so it needs the fragment's view-model store to be
     * available.
     */
    public final GameBoosterViewModel getViewModel() {
        return (GameBoosterViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A back-press callback is registered on every view creation, before delegating to the
        // base class.
        backPressedCallback = FragmentUtilsKt.addBackPressCallback(this, new BackPressedCallback());
        return super.onCreateView(inflater, group, bundle);
    }

    /**
     * Runs on a back press and chooses the action from the booster state's current value.
     */
    private final class BackPressedCallback extends Lambda implements kotlin.jvm.functions.Function1 {
        @Override
        public final Object invoke(Object callback) {
            Intrinsics.checkNotNullParameter((OnBackPressedCallback) callback, "$this$addBackCallback");
            GameBoosterFragment fragment = GameBoosterFragment.this;
            int defaultIndex = GameBoosterFragment.DEFAULT_INDEX;
            // A snapshot of the booster state; a null value maps to -1 in the switch below.
            ScanPhase state = (ScanPhase) ((StateFlow) fragment.getViewModel().getBoosterState()).getValue();
            // Ordinals 0 and 2 open the stop-feature flow, 3 consumes the press with no action,
            // and -1 or any other ordinal opens the subscription screen with false.
            switch (state == null ? -1 : state.ordinal()) {
                case 0:
                case 2:
                    GameBoosterFragment fragment1 = GameBoosterFragment.this;
                    // Three callbacks built on this fragment are registered with
                    // listenForStopFeature before navigating to the stop-feature screen.
                    FragmentUtilsKt.listenForStopFeature(fragment1, new GameBoosterBusyCheck(fragment1), new GameBoosterCollectStarter(GameBoosterFragment.this), new GameBoosterRefresher(GameBoosterFragment.this));
                    // Animations are paused before leaving for the stop-feature screen.
                    GameBoosterFragment.this.stopAnimations();
                    GameBoosterFragment fragment2 = GameBoosterFragment.this;
                    // The state is read again here: if it equals ACTIVE the stop-question string
                    // becomes the title, otherwise the boosting string; an empty string is passed
                    // as the second text.
                    String string = GameBoosterFragment.this.getString(((StateFlow) fragment2.getViewModel().getBoosterState()).getValue() == ScanPhase.ACTIVE ? R.string.boosting_stop_question : R.string.boosting);
                    Intrinsics.checkNotNullExpressionValue(string, "if (viewModel.featureSta…String(R.string.boosting)");
                    FragmentUtilsKt.navigateToStopFeature(fragment2, string, "");
                    break;
                case 3:
                    break;
                default:
                    FragmentUtilsKt.navigateToSubscriptionFromMore(GameBoosterFragment.this, false);
                    break;
            }
            return Unit.INSTANCE;
        }

        private BackPressedCallback() {
            super(1);
        }
    }

    @Override
    public final void setupViews() {
        ((FragmentGameBoosterBinding) getBinding()).header.title.setText(getString(R.string.game_booster_title));
        ((FragmentGameBoosterBinding) getBinding()).header.toolbar.setNavigationOnClickListener(new BackButtonClickListener(this));
        FragmentGameBoosterBinding binding = getBinding();
        View listButtonCreateShortcut = binding.listButtonCreateShortcut;
        Intrinsics.checkNotNullExpressionValue(listButtonCreateShortcut, "listButtonCreateShortcut");
        listButtonCreateShortcut.setOnClickListener(new OpenPermissionAction(this));
        View listButtonAdd = binding.listButtonAdd;
        Intrinsics.checkNotNullExpressionValue(listButtonAdd, "listButtonAdd");
        listButtonAdd.setOnClickListener(new AddGameDialogAction(this));
        ((FragmentGameBoosterBinding) getBinding()).workAnimationPercentStepView.resetStep();
        WorkViewAnimation workView = ((FragmentGameBoosterBinding) getBinding()).workAnimationWorkView;
        workView.setImageResourceAt(R.drawable.gaming_icon, 2, 1);
        workView.setImageResourceAt(R.drawable.ic_game_booster, 2, 3);
        // Each collector runs in the view lifecycle scope, which is cancelled when the view is
        // destroyed, and gets STARTED plus this fragment; this one follows the booster state, the
        // next four the pending, progress, extra and text flows.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new GameBoosterStateCollector(this.getViewLifecycleOwner(), Lifecycle.State.STARTED, this.getViewModel().getBoosterState(), this).collect(continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ListCollectorLauncher(this.getViewLifecycleOwner(), Lifecycle.State.STARTED, FlowKt.asStateFlow(this.getViewModel().pendingState), this).collect(continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ProgressCollectorLauncher(this.getViewLifecycleOwner(), Lifecycle.State.STARTED, FlowKt.asStateFlow(this.getViewModel().progress), this).collect(continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ImageCollectorLauncher(this.getViewLifecycleOwner(), Lifecycle.State.STARTED, FlowKt.asStateFlow(this.getViewModel().extraState), this).collect(continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TextCollectorLauncher(this.getViewLifecycleOwner(), Lifecycle.State.STARTED, FlowKt.asStateFlow(this.getViewModel().textState), this).collect(continuation));
        GameBoosterViewModel model = this.getViewModel();
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Seeds progress with the device's current memory usage percent before the games are
        // loaded.
        model.progress.setValue(DeviceStatsKt.getMemoryUsagePercent(context));
        model = this.getViewModel();
        context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Only the first view setup of this fragment instance passes true; the flag is then
        // cleared for later recreations.
        model.loadGames(context, isFirstLoad);
        this.isFirstLoad = false;
        // Asks the main activity to refresh its own UI once this screen has been set up.
        FragmentUtilsKt.requireMainActivity(this).updateUi();
    }

    /**
     * Reading the value creates the activity-scoped view model on first use.
     */
    public static final MainActivityViewModel mainViewModelOf(GameBoosterFragment fragment) {
        return (MainActivityViewModel) fragment.mainViewModel.getValue();
    }

    /**
     * Gives code outside the class the current binding.
     */
    public static final FragmentGameBoosterBinding bindingOf(GameBoosterFragment fragment) {
        return fragment.getBinding();
    }

    /**
     * Both animations use the same refresh delay from ProgressAnimations; only the work view
     * receives an action object, a ShowInterstitialAction for this fragment.
     */
    public static final void startWorkAnimations(GameBoosterFragment fragment) {
        ProgressViewAnimation percentStepView = ((FragmentGameBoosterBinding) fragment.getBinding()).workAnimationPercentStepView;
        Intrinsics.checkNotNullExpressionValue(percentStepView, "binding.workAnimationPercentStepView");
        ProgressViewAnimation.animateProgress(percentStepView, ProgressAnimations.getRefreshDelay(fragment), null, 14);
        WorkViewAnimation workView = ((FragmentGameBoosterBinding) fragment.getBinding()).workAnimationWorkView;
        Intrinsics.checkNotNullExpressionValue(workView, "binding.workAnimationWorkView");
        WorkViewAnimation.animateWork(workView, ProgressAnimations.getRefreshDelay(fragment), new ShowInterstitialAction(fragment), 6);
    }

    /**
     * Starts the main progress view with the refresh delay and a ProgressFinishedCallback built on
     * this fragment.
     */
    public static final void startProgressAnimation(GameBoosterFragment fragment) {
        ProgressViewAnimation progressView = ((FragmentGameBoosterBinding) fragment.getBinding()).animationProgressView;
        Intrinsics.checkNotNullExpressionValue(progressView, "binding.animationProgressView");
        ProgressViewAnimation.animateProgress(progressView, ProgressAnimations.getRefreshDelay(fragment), new ProgressFinishedCallback(fragment), 6);
    }

    @Override
    public final void onDestroyView() {
        // Dropped before the base class tears down the view.
        this.adapter = null;
        super.onDestroyView();
    }

    /**
     * Resumes the four animated views; called from onResume, so it relies on the binding being
     * available then.
     */
    public final void startAnimations() {
        ((FragmentGameBoosterBinding) this.getBinding()).animationScanView.resumeScan();
        ((FragmentGameBoosterBinding) this.getBinding()).animationProgressView.resumeAnimation();
        ((FragmentGameBoosterBinding) this.getBinding()).workAnimationWorkView.resumeAnimation();
        ((FragmentGameBoosterBinding) this.getBinding()).workAnimationPercentStepView.resumeAnimation();
    }

    /**
     * Pauses the same four views as startAnimations; used by onPause and before leaving for the
     * stop-feature screen.
     */
    public final void stopAnimations() {
        ((FragmentGameBoosterBinding) this.getBinding()).animationScanView.pauseScan();
        ((FragmentGameBoosterBinding) this.getBinding()).animationProgressView.pauseAnimation();
        ((FragmentGameBoosterBinding) this.getBinding()).workAnimationWorkView.pauseAnimation();
        ((FragmentGameBoosterBinding) this.getBinding()).workAnimationPercentStepView.pauseAnimation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        startAnimations();
    }
}

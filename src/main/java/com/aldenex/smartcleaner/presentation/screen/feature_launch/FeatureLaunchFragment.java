/*
 * Presents a feature launch screen. It inflates its binding through BindingInflater and obtains
 * FeatureLaunchViewModel lazily from the fragment's own ViewModel store. In setupViews it wires
 * toolbar and view clicks to listener objects, then collects the view model's state and events
 * while the view is at least STARTED. Arguments reach the view model only after the collectors are
 * launched. A back press navigates to the more screen, and navigateToDestination routes by the
 * view model's feature type when one is set.
 */
package com.aldenex.smartcleaner.presentation.screen.feature_launch;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.binding.StateBinding;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.common.EmptyActionThree;
import app.ui.common.FragmentUtilsKt;

import datamanager.FeatureType;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.launch.BackClickListener;
import app.launch.LaunchDelayTask;
import app.launch.LaunchRetryTask;
import app.launch.LaunchSkipTask;
import launch.ViewModelFlowCollector;
import launch.ViewModelStateCollector;

public final class FeatureLaunchFragment extends Hilt_FeatureLaunchFragment<StateBinding> {
    public static final int defaultIndex = 0;
    /**
     * Resolved on the first getViewModel call; store, extras and factory all read the same owner
     * lazy, so they agree on one owner.
     */
    public final Lazy viewModelLazy;

    public FeatureLaunchFragment() {
        super(BindingInflater.INSTANCE);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE skips locking, so concurrent first reads could each run the provider; here the
        // owner is just this fragment.
        Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FeatureLaunchViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    public final FeatureLaunchViewModel getViewModel() {
        // After the first call the lazy caches the instance, so later calls return the same view
        // model.
        return (FeatureLaunchViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void setupViews() {
        ((StateBinding) getBinding()).includedBinding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
        StateBinding stateBinding = (StateBinding) getBinding();
        View buttonFeatureLaunch = stateBinding.pulseText;
        Intrinsics.checkNotNullExpressionValue(buttonFeatureLaunch, "buttonFeatureLaunch");
        buttonFeatureLaunch.setOnClickListener(new LaunchDelayTask(this));
        View stateViewFeature = stateBinding.firstStateView;
        Intrinsics.checkNotNullExpressionValue(stateViewFeature, "stateViewFeature");
        stateViewFeature.setOnClickListener(new LaunchRetryTask(this));
        View stateViewFeatureOptimize = stateBinding.secondStateView;
        Intrinsics.checkNotNullExpressionValue(stateViewFeatureOptimize, "stateViewFeatureOptimize");
        stateViewFeatureOptimize.setOnClickListener(new LaunchSkipTask(this));
        // Each collector receives the view lifecycle owner and STARTED, and runs in that owner's
        // lifecycle scope, which is cancelled when the view is destroyed.
        MutableStateFlow stateLiveData = getViewModel().state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        Lifecycle.State state = Lifecycle.State.STARTED;
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewModelStateCollector(viewLifecycleOwner, state, stateLiveData, null, this));
        // events is exposed read-only through asStateFlow before it is handed to its collector.
        final StateFlow sharedFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(getViewModel().events);
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewModelFlowCollector(viewLifecycleOwner2, state, sharedFlow, null, this));
        FeatureLaunchViewModel viewModel = getViewModel();
        Bundle arguments = getArguments();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Called after both collectors are launched; because state is a StateFlow, a collector
        // still sees the latest value whenever it starts.
        viewModel.loadArguments(arguments, requireContext);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final class BackPressCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                // The callback argument is only null-checked; every back press goes to the more
                // screen.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) o, "$this$addBackCallback");
                FragmentUtilsKt.navigateToMoreScreen(FeatureLaunchFragment.this);
                return Unit.INSTANCE;
            }

            public BackPressCallback() {
                super(1);
            }
        }
        // Registered before the view is created, and the handle is kept in backPressedCallback.
        this.backPressedCallback = FragmentUtilsKt.addBackPressCallback(this, new BackPressCallback());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Static accessor that exposes this fragment's binding to other classes.
     */
    public static final StateBinding access$getBinding(FeatureLaunchFragment featureLaunchFragment) {
        return featureLaunchFragment.getBinding();
    }

    public static final void navigateToDestination(FeatureLaunchFragment featureLaunchFragment) {
        FeatureType featureType = featureLaunchFragment.getViewModel().getFeatureType();
        // Does nothing while the view model has no feature type; otherwise
        // EmptyActionThree.INSTANCE is passed as the action argument.
        if (featureType != null) {
            FragmentUtilsKt.runAndNavigateByType(featureLaunchFragment, featureType, EmptyActionThree.INSTANCE);
        }
    }

}

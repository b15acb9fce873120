/*
 * Runs the network scan screen. It inflates its layout via BindingInflater and takes two view
 * models: one scoped to the host activity and one scoped to itself. setupViews titles the toolbar
 * with the connection type, hands the count flow to a collector tied to the view lifecycle, and
 * observes the connection and speed LiveData. A back press pauses both animations and opens a
 * stop-feature prompt whose stop action launches StopFeatureCoroutine and whose continue action
 * resumes the animations; onPause and onResume also pause and resume them.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.network;

import com.example.ecosystem_sdk.EcosystemViewModel;
import networkscreen.NetworkAnimationEndCallback;
import networkscreen.NetworkCountCollector;
import networkscreen.NetworkErrorObserver;
import networkscreen.NetworkLayoutListener;
import networkscreen.NetworkProgressDoneCallback;
import networkscreen.NetworkResultCallback;
import networkscreen.NetworkStateObserver;
import networkscreen.ProgressStepCallback;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import app.featuremain.BackButtonClickListener;
import app.system.util.NetworkKt;
import app.ui.binding.FragmentNetworkBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.common.FragmentUtilsKt;
import app.ui.common.ProgressAnimations;

import kotlinx.coroutines.flow.Flow;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel;
import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class NetworkFragment extends Hilt_NetworkFragment<FragmentNetworkBinding> {
    public static final int $stable;
    public static final int INITIAL_STEP = 0;
    public static final int defaultMode = 0;
    /**
     * Built from the activity's store, extras and factory, so this fragment gets the same
     * MainActivityViewModel instance the activity holds; created on first access, which needs an
     * attached fragment.
     */
    public final Lazy mainViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class),
            new ActivityViewModelStoreProducer(this), new ActivityCreationExtrasProducer(this), new ActivityFactoryProducer(this));
    /**
     * Scoped to this fragment's own store, set up in the constructor.
     */
    public final Lazy networkViewModel$delegate;

    static {
        $stable = 0;
    }

    public NetworkFragment() {
        super(BindingInflater.INSTANCE);
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // One Lazy owner shared by the store, extras and factory producers, so the owner resolves
        // once; NONE skips locking, fitting main-thread-only access.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProducer(fragmentProducer));
        this.networkViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NetworkViewModel.class),
                new ViewModelStoreProducer(lazy), new CreationExtrasProducer(lazy), new FactoryProducer(this, lazy));
    }

    public static final FragmentNetworkBinding access$getBinding(NetworkFragment fragment) {
        return fragment.getBinding();
    }

    public static final FragmentNetworkBinding bindingOf(NetworkFragment fragment) {
        return fragment.getBinding();
    }

    /**
     * Starts the first progress pass on both views and the blinking image animation on the work
     * view.
     */
    public static final void startAnimations(NetworkFragment fragment) {
        Objects.requireNonNull(fragment);
        List progressImages = CollectionsKt.listOf(new Integer[]{2131231112, 2131231113, 2131231114, 2131231115, 0});
        // A counter starting at 0, passed with the image list to ProgressStepCallback so it
        // persists across that callback's calls.
        Ref.IntRef intRef = new Ref.IntRef();
        ProgressViewAnimation progressViewAnimation = fragment.getBinding().animationPercentStepView;
        Intrinsics.checkNotNullExpressionValue(progressViewAnimation, "binding.animationPercentStepView");
        ProgressViewAnimation.animateProgress$default(progressViewAnimation, ProgressAnimations.getRefreshDelay(fragment), null, 12);
        fragment.getBinding().animationWorkView.startProgressAnimation(ProgressAnimations.getRefreshDelay(fragment), 0, new ProgressStepCallback(intRef, fragment, progressImages), new NetworkAnimationEndCallback(fragment));
        WorkViewAnimation workViewAnimation = fragment.getBinding().animationWorkView;
        Intrinsics.checkNotNullExpressionValue(workViewAnimation, "binding.animationWorkView");
        WorkViewAnimation.startImageAnimation$default(workViewAnimation, R.anim.work_image_blink, 1250L, 1, 3, 0L, null, null, 496);
    }

    /**
     * Runs a second progress pass on both views; NetworkProgressDoneCallback receives the
     * fragment.
     */
    public static final void showResult(NetworkFragment fragment) {
        ProgressViewAnimation progressViewAnimation = fragment.getBinding().animationPercentStepView;
        Intrinsics.checkNotNullExpressionValue(progressViewAnimation, "binding.animationPercentStepView");
        ProgressViewAnimation.animateProgress$default(progressViewAnimation, ProgressAnimations.getRefreshDelay(fragment), null, 14);
        WorkViewAnimation workViewAnimation = fragment.getBinding().animationWorkView;
        Intrinsics.checkNotNullExpressionValue(workViewAnimation, "binding.animationWorkView");
        WorkViewAnimation.startProgressAnimation$default(workViewAnimation, ProgressAnimations.getRefreshDelay(fragment), new NetworkProgressDoneCallback(fragment), 6);
    }

    /**
     * The activity's EcosystemViewModel (ads, analytics and the feature events) under the name
     * this screen's helpers use.
     */
    public final EcosystemViewModel getViewModel() {
        return getAppManager();
    }

    /**
     * Returns the same object as getViewModel.
     */
    public final EcosystemViewModel getServices() {
        return getAppManager();
    }

    public final MainActivityViewModel getMainViewModel() {
        // The first call creates or fetches the view model; the producers call requireActivity, so
        // the fragment must be attached.
        return (MainActivityViewModel) this.mainViewModel$delegate.getValue();
    }

    public final NetworkViewModel getNetworkViewModel() {
        // Resolves through this fragment's own store, so the instance lives as long as the
        // fragment.
        return (NetworkViewModel) this.networkViewModel$delegate.getValue();
    }

    @Override
    public final void setupViews() {
        ToolbarBinding toolbarBinding = getBinding().toolbar;
        TextView textView = toolbarBinding.title;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // A network type of 3 appends " WIFI" and any other value appends " LTE", so the title
        // reads as the scanning text followed by one of the two.
        textView.setText(getString(R.string.scanning) + (NetworkKt.getNetworkType(requireContext) == 3 ? " WIFI" : " LTE"));
        toolbarBinding.toolbar.setNavigationOnClickListener(new BackButtonClickListener(this, 1));
        WorkViewAnimation workViewAnimation = getBinding().animationWorkView;
        workViewAnimation.setImageResourceAt(2131231111, 1, 1);
        workViewAnimation.setImageResourceAt(2131231103, 1, 3);
        NetworkLayoutListener networkLayoutListener = new NetworkLayoutListener(this);
        getBinding().animationWorkView.getViewTreeObserver().addOnGlobalLayoutListener(networkLayoutListener);
        Flow<Integer> countFlow = getMainViewModel().getCountFlow();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Launched in the view lifecycle scope, so the collection is cancelled when the view is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkCountCollector(viewLifecycleOwner, Lifecycle.State.STARTED, countFlow, null, this));
        LiveData liveData = getNetworkViewModel().connectedState;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        NetworkResultCallback networkResultCallback = new NetworkResultCallback(this);
        // Observing with the view lifecycle removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicates.
        liveData.observe(viewLifecycleOwner2, new FunctionObserver(networkResultCallback));
        NetworkViewModel networkViewModel = getNetworkViewModel();
        LiveData liveData2 = networkViewModel.downloadSpeedText;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        // This observer and the one for uploadSpeedText are given the view model, not the
        // fragment.
        NetworkStateObserver networkStateObserver = new NetworkStateObserver(networkViewModel);
        liveData2.observe(viewLifecycleOwner3, new FunctionObserver(networkStateObserver));
        LiveData liveData3 = networkViewModel.uploadSpeedText;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        NetworkErrorObserver networkErrorObserver = new NetworkErrorObserver(networkViewModel);
        liveData3.observe(viewLifecycleOwner4, new FunctionObserver(networkErrorObserver));
        // Copies the main view model's first-start flag into the ecosystem view model's dataState.
        getViewModel().dataState.setValue(getMainViewModel().isFirstStart());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater throws here before anything else runs.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Asks for confirmation before leaving the running scan.
        final class BackCallbackHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) o;
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addBackCallback");
                NetworkFragment networkFragment = NetworkFragment.this;
                // The stop and continue handlers are registered before navigating to the prompt;
                // the stop handler keeps the back-press callback it was given.
                FragmentUtilsKt.listenForStopFeature(networkFragment, AlwaysTrueSupplier.INSTANCE, new OnStopCallback(networkFragment, onBackPressedCallback), new OnContinueCallback(NetworkFragment.this));
                NetworkFragment networkFragment2 = NetworkFragment.this;
                int stable = NetworkFragment.$stable;
                // Animations stay paused while the prompt is shown; only the continue handler
                // resumes them.
                networkFragment2.pauseAnimations();
                Fragment fragment = NetworkFragment.this;
                String string = fragment.getString(R.string.scanning);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.scanning)");
                FragmentUtilsKt.navigateToStopFeature(fragment, string, null);
                return Unit.INSTANCE;
            }

            public BackCallbackHandler() {
                super(1);
            }
        }
        // Registered before the superclass creates the view; the returned callback is kept in
        // backPressedCallback.
        backPressedCallback = FragmentUtilsKt.addBackPressCallback(this, new BackCallbackHandler());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Pauses the work view first, then the percent view; resumeAnimations follows the same order.
     */
    public final void pauseAnimations() {
        getBinding().animationWorkView.pauseAnimation();
        getBinding().animationPercentStepView.pauseAnimation();
    }

    public final void resumeAnimations() {
        getBinding().animationWorkView.resumeAnimation();
        getBinding().animationPercentStepView.resumeAnimation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resumes the animations after the superclass's onResume, matching the pause in onPause.
        resumeAnimations();
    }

    @Override
    public final void onPause() {
        super.onPause();
        pauseAnimations();
    }
}

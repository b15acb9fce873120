/*
 * Runs the confidential-permissions scan screen with two view models, one shared with the activity
 * and one scoped to this fragment, and wires the toolbar, state collection and back handling.
 * onCreateView registers a back callback before the base class builds the view; setupViews then
 * launches InitViewModelLaunchJob on the view lifecycle to follow the screen's StateFlow and
 * listens for the DELETE_APP_INFO fragment result. onStart starts a StartScanJob on the IO
 * dispatcher unless the state is Loaded or the job held in scanJob is still active. The scan and
 * progress animations are paused in onPause and resumed in onResume.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions;

import com.example.ecosystem_sdk.EcosystemViewModel;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import adapter.BindingAdapter;

import app.ui.binding.ScanStatusBinding;
import app.ui.binding.ToolbarBinding;

import kotlinx.coroutines.flow.StateFlow;

import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel;
import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;

import app.ui.common.FragmentUtilsKt;
import app.ui.common.ProgressAnimations;

import ui.confidential.DeleteResultListener;
import ui.confidential.InitViewModelLaunchJob;
import ui.confidential.ShowConfirmDialogAction;
import confidential.StartScanJob;

import kotlin.Unit;

import java.util.Objects;

import app.model.AppEntry;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.model.ScreenState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ConfidentialPermissionsFragment extends Hilt_ConfidentialPermissionsFragment<ScanStatusBinding> {
    public boolean scanning;
    public int scanCount;
    /**
     * Set to null in onDestroyView so no reference to the adapter outlives the destroyed view.
     */
    public BindingAdapter<AppEntry> resultsHolder;
    /**
     * Written only in onStart and read there on the next start to tell whether the previous scan
     * is still running; it belongs to this fragment instance, so a new instance begins with null.
     */
    private Job scanJob;
    /**
     * Store, creation extras and factory all come from the activity, so this MainActivityViewModel
     * is the activity's instance; it is created on first getValue, which needs an attached
     * activity.
     */
    public final kotlin.Lazy mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new kotlin.jvm.functions.Function0() {
        @Override
        public final Object invoke() {
            return ConfidentialPermissionsFragment.this.requireActivity().getViewModelStore();
        }
    }, new kotlin.jvm.functions.Function0() {
        @Override
        public final Object invoke() {
            return ConfidentialPermissionsFragment.this.requireActivity().getDefaultViewModelCreationExtras();
        }
    }, new kotlin.jvm.functions.Function0() {
        @Override
        public final Object invoke() {
            return ConfidentialPermissionsFragment.this.requireActivity().getDefaultViewModelProviderFactory();
        }
    });
    /**
     * Assigned in the constructor because its producers capture ownerLazy, which is built there.
     */
    public final kotlin.Lazy viewModel$delegate;

    public ConfidentialPermissionsFragment() {
        super(BindingInflater.INSTANCE);
        final kotlin.jvm.functions.Function0 ownerProducer = new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                return (Fragment)ConfidentialPermissionsFragment.this;
            }
        };
        // The owner is this fragment itself; NONE mode skips locking.
        final kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner)ownerProducer.invoke();
            }
        });
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConfidentialPermissionsViewModel.class), new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                return ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            }
        }, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                CreationExtras extras;
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                } else {
                    extras = null;
                }

                // When the owner offers no default extras, CreationExtras.Empty is used so the
                // provider always receives a non-null value.
                if (extras == null) {
                    extras = CreationExtras.Empty.INSTANCE;
                }

                return extras;
            }
        }, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory)owner;
                } else {
                    factoryOwner = null;
                }

                ViewModelProvider.Factory factory;
                if (factoryOwner != null) {
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                } else {
                    factory = null;
                }

                // Falls back to the fragment's own default factory; the not-null check that
                // follows throws if that is null too.
                if (factory == null) {
                    factory = ConfidentialPermissionsFragment.this.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return factory;
            }
        });
    }

    /**
     * These static accessors let helper classes that are given this fragment reach its activity
     * view model, binding and progress animation.
     */
    public static final MainActivityViewModel getActivityViewModel(ConfidentialPermissionsFragment fragment) {
        return (MainActivityViewModel) fragment.mainViewModel.getValue();
    }

    public static final ScanStatusBinding getBinding(ConfidentialPermissionsFragment fragment) {
        return (ScanStatusBinding) fragment.getBinding();
    }

    public static final void animateProgress(ConfidentialPermissionsFragment fragment) {
        ProgressViewAnimation progressView = ((ScanStatusBinding) fragment.getBinding()).progressView;
        Intrinsics.checkNotNullExpressionValue(progressView, "binding.animationPercentProgressView");
        // The refresh delay comes from ProgressAnimations, and ShowConfirmDialogAction for this
        // fragment is the callback handed to playProgress.
        ProgressViewAnimation.playProgress(progressView, ProgressAnimations.getRefreshDelay(fragment), new ShowConfirmDialogAction(fragment), 6);
    }

    /**
     * The activity's EcosystemViewModel (ads, analytics and the feature events) under the name
     * this screen's helpers use.
     */
    public final EcosystemViewModel getViewModel() {
        return getAppManager();
    }

    /**
     * Created on first call through viewModel$delegate, so it needs the fragment to be attached.
     */
    public final ConfidentialPermissionsViewModel getViewModel3() {
        return (ConfidentialPermissionsViewModel)this.viewModel$delegate.getValue();
    }

    /**
     * Both methods read the binding, so they depend on a live view; they are called from onPause,
     * onResume and the back handler.
     */
    public final void pauseAnimations() {
        ((ScanStatusBinding)this.getBinding()).scanView.pause();
        ((ScanStatusBinding)this.getBinding()).progressView.pause();
    }

    public final void resumeAnimations() {
        ((ScanStatusBinding)this.getBinding()).scanView.resume();
        ((ScanStatusBinding)this.getBinding()).progressView.resume();
    }

    @Override
    public final void setupViews() {
        ToolbarBinding toolbarBinding = ((ScanStatusBinding)this.getBinding()).toolbar;
        toolbarBinding.title.setText(this.getString(2131951883));
        // Goes through the activity's back dispatcher, so the toolbar arrow takes the same path as
        // the system back button, including the callback registered in onCreateView.
        toolbarBinding.toolbar.setNavigationOnClickListener(view -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        StateFlow<ScreenState> stateFlow = this.getViewModel3().getStateFlow();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        Lifecycle.State state = Lifecycle.State.STARTED;
        // Launched in the view lifecycle scope with STARTED, so collection of the state flow is
        // cancelled when the view is destroyed rather than when the fragment is.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitViewModelLaunchJob(viewLifecycleOwner, state, stateFlow, null, this));
        this.getViewModel().progressView.onEnter(((MainActivityViewModel) this.mainViewModel.getValue()).isFirstStart());
        FragmentKt.setFragmentResultListener(this, "DELETE_APP_INFO", new DeleteResultListener(this));
    }

    @Override
    public final void onDestroyView() {
        // Cleared before the base class tears down the view.
        this.resultsHolder = (BindingAdapter)null;

        super.onDestroyView();
    }

    /**
     * Animations run only while the fragment is resumed; onResume restarts them.
     */
    @Override
    public final void onPause() {
        super.onPause();
        this.pauseAnimations();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.resumeAnimations();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Runs on each back press while the callback is enabled.
        kotlin.jvm.functions.Function1 backPressHandler = new kotlin.jvm.functions.Function1() {
            @Override
            public final Object invoke(Object callbackArg) {
                OnBackPressedCallback addBackCallback = (OnBackPressedCallback) callbackArg;
                Intrinsics.checkNotNullParameter(addBackCallback, "$this$addBackCallback");
                int defaultValue = ConfidentialPermissionsFragment.DEFAULT_VALUE;
                // While the state is Analyzing, back does not leave. It pauses the animations and
                // opens the stop-feature screen, with listeners to stop or resume. BackPressCallbackAction
                // receives the callback so it can turn it off.
                if (((StateFlow) ConfidentialPermissionsFragment.this.getViewModel3().getStateFlow()).getValue() instanceof ScreenState.Analyzing) {
                    // The three listeners are registered before navigating, so they are in place
                    // when the stop screen reports its result.
                    FragmentUtilsKt.setStopFeatureListeners(ConfidentialPermissionsFragment.this, new ResultStatePredicate(ConfidentialPermissionsFragment.this), new BackPressCallbackAction(ConfidentialPermissionsFragment.this, addBackCallback), new StopScanAction(ConfidentialPermissionsFragment.this));
                    ConfidentialPermissionsFragment.this.pauseAnimations();
                    Fragment fragment = ConfidentialPermissionsFragment.this;
                    String message = fragment.getString(2131952296);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.scanning)");
                    FragmentUtilsKt.navigateToStopFeature(fragment, message, null);
                } else {
                    // Disabled before onBackPressed is called again; otherwise the dispatcher
                    // would hand the press straight back to this callback and back would never
                    // leave the screen.
                    addBackCallback.setEnabled(false);
                    // Mirrors the onEnter call in setupViews, passing the same first-start flag.
                    ConfidentialPermissionsFragment.this.getViewModel().progressView.onExit(getActivityViewModel(ConfidentialPermissionsFragment.this).isFirstStart());
                    ConfidentialPermissionsFragment.this.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }

                return Unit.INSTANCE;
            }
        };
        // Registered before super.onCreateView builds the view; the returned callback is stored in
        // the inherited backPressedCallback field.
        backPressedCallback = FragmentUtilsKt.addBackPressCallback(this, backPressHandler);

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public final void onStart() {
        super.onStart();
        ConfidentialPermissionsViewModel vm = getViewModel3();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Objects.requireNonNull(vm);
        // A finished scan is kept and a running scan is left to continue; any other state starts
        // a new scan
        if (!(vm._stateFlow.getValue() instanceof ScreenState.Loaded) && (scanJob == null || !scanJob.isActive())) {
            // State and flag are reset before the job is launched, so the job always starts from
            // Analyzing with scanFinished false. onStart runs on every return to the screen, so
            // any state but Completed launches a new StartScanJob unless one is still running.
            vm._stateFlow.setValue(ScreenState.Analyzing.INSTANCE);
            vm.scanFinished = false;
            // Launched in the view model's scope, so the scan keeps running across view
            // destruction and is cancelled when the view model is cleared; only the handle lives
            // in the fragment.
            scanJob = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StartScanJob(vm, context, null));
        }
    }

    public static final int DEFAULT_VALUE = 0;
}

/*
 * Drives the security scan screen: it binds the inflated layout, wires its buttons and keeps the
 * view in step with two ViewModels, one scoped to the hosting activity and one to this fragment.
 * setupViews starts four collectors tied to the view lifecycle, over scan state, scan items, the
 * current name and a count flow, and passes the fragment to each of them. Animations run between
 * onResume and onPause, and the storage permission is checked again on setup and on every resume.
 * Back presses go through a handler that pauses or cancels the scan depending on its state.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.security;

import com.example.ecosystem_sdk.EcosystemViewModel;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.feature.flow.LaunchWhenCreatedCoroutine;
import app.feature.flow.ListLifecycleCollector;
import securityactions.PercentAnimationListener;
import app.feature.flow.PercentLifecycleCollector;
import securityactions.PermissionContinueListener;
import securityactions.NoOpClickListener;
import securityactions.OpenSettingsListener;
import securityactions.StartScanListener;
import app.feature.flow.TextLifecycleCollector;
import app.feature.flow.ScanEndAction;

import scanstate.SecurityScanState;

import databinding.FragmentSecurityBinding;

import app.ui.common.FragmentUtilsKt;
import app.ui.common.ProgressAnimations;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel;
import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

import dagger.hilt.android.AndroidEntryPoint;

import model.AppSummary;
import model.InstalledApp;

import cloudscan.ScanTask;

import results.AppDeleteResultCallback;

import kotlin.Lazy;
import kotlin.Unit;

import adapter.BindingAdapter;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@AndroidEntryPoint
public final class SecurityFragment extends Hilt_SecurityFragment<FragmentSecurityBinding> {

    // STATE

    public static final int REQUEST_CODE_DEFAULT = 0;

    /**
     * Both adapters are set to null in onDestroyView, so they exist only while a view does, and
     * code that uses them must cope with null.
     */
    public BindingAdapter<AppSummary> adapter;
    public BindingAdapter<InstalledApp> secondaryAdapter;

    /**
     * Resolved on first getValue through the activity's store, extras and factory, so
     * getMainViewModel returns the instance kept in the activity's ViewModelStore.
     */
    public final Lazy mainViewModel$delegate;

    /**
     * Kept in this fragment's own store through the Owner providers, so it lives as long as the
     * fragment and is not held by the activity's store.
     */
    public final Lazy securityViewModel$delegate;

    public final ActivityResultLauncher<String[]> permissionLauncher;

    public final ActivityResultLauncher<Intent> intentLauncher;

    // LIFECYCLE

    public SecurityFragment() {
        // The base class receives the inflater function that builds the FragmentSecurityBinding
        // returned by getBinding.
        super(BindingInflater.INSTANCE);

        // Nothing is created yet: createViewModelLazy delays the store, extras and factory lookups
        // until first access, when the providers' requireActivity calls need the fragment
        // attached.
        mainViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(MainActivityViewModel.class),
                new ActivityViewModelStoreProvider(this),
                new ActivityCreationExtrasProvider(this),
                new ActivityViewModelFactoryProvider(this));

        final Function0 ownerProducer;
        final Lazy owner;
        ownerProducer = new FragmentProvider(this);

        // LazyThreadSafetyMode.NONE resolves the owner once without locking, so the first read
        // must come from a single thread.
        owner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new OwnerProvider(ownerProducer));
        // The same owner Lazy feeds all three providers, so store, extras and factory come from
        // one resolved owner, here the fragment itself.
        securityViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SecurityViewModel.class),
                new OwnerViewModelStoreProvider(owner),
                new OwnerCreationExtrasProvider(owner),
                new OwnerViewModelFactoryProvider(this, owner));

        // Both launchers are registered in the constructor because activity result launchers must
        // be registered before the fragment is created; registering later throws.
        permissionLauncher = FragmentUtilsKt.registerPermissionLauncher(this, new PermissionResultHandler());

        // AppDeleteResultCallback receives the result of each intent started through
        // intentLauncher.
        final ActivityResultLauncher activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new AppDeleteResultCallback(this));
        // Throws if registration returned null; the message is only a diagnostic label.
        Intrinsics.checkNotNullExpressionValue(activityResultLauncher, "registerForActivityResul\u2026Deleted()\n        }\n    }");
        intentLauncher = activityResultLauncher;
    }

    /**
     * Needs the binding and a view lifecycle owner, which exist only while the fragment has a
     * view; the coroutines it launches are cancelled along with that view lifecycle.
     */
    @Override
    public final void setupViews() {
        FragmentSecurityBinding binding = (FragmentSecurityBinding) getBinding();
        final TextView title = binding.toolbar.title;
        title.setText(getString(2131951618));
        // Toolbar navigation goes through the activity's OnBackPressedDispatcher instead of
        // leaving directly, so enabled back callbacks, such as one added by addBackCallback in
        // onCreateView, handle it like a system back press.
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

        // Three images are assigned to the work animation before any scan animation runs.
        WorkViewAnimation animation = ((FragmentSecurityBinding) getBinding()).stateScanAnimationWorkView;
        animation.setImageResourceAt(2131231101, 1, 1);
        animation.setImageResourceAt(2131231110, 1, 2);
        animation.setImageResourceAt(2131231103, 1, 3);

        FragmentSecurityBinding binding2 = (FragmentSecurityBinding) getBinding();

        View permissionContinueButton = binding2.buttonPermissionContinue;
        Intrinsics.checkNotNullExpressionValue(permissionContinueButton, "buttonPermissionContinue");
        permissionContinueButton.setOnClickListener(new PermissionContinueListener(this));
        View permissionBlockedOpenSettingsButton = binding2.buttonPermissionBlockedOpenSettings;
        Intrinsics.checkNotNullExpressionValue(permissionBlockedOpenSettingsButton, "buttonPermissionBlockedOpenSettings");
        permissionBlockedOpenSettingsButton.setOnClickListener(new OpenSettingsListener(this));

        final View startScanInactiveButton = binding2.buttonStartInactive;
        Intrinsics.checkNotNullExpressionValue(startScanInactiveButton, "buttonStartInactive");
        startScanInactiveButton.setOnClickListener(new NoOpClickListener());
        final View startScanActiveTextView = binding2.buttonStartActive;
        Intrinsics.checkNotNullExpressionValue(startScanActiveTextView, "buttonStartActive");
        startScanActiveTextView.setOnClickListener(new StartScanListener(this));

        SecurityViewModel viewModel = this.getSecurityViewModel();
        final FragmentActivity act = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(act, "requireActivity()");

        // Called here and again in onResume, so the permission state is refreshed when the view is
        // set up and each time the screen resumes.
        viewModel.checkStoragePermission(act);

        StateFlow<SecurityScanState> scanState = this.getSecurityViewModel().getScanState();
        LifecycleOwner ownerLifecycle = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(ownerLifecycle, "viewLifecycleOwner");
        // Scan state is collected with Lifecycle.State.CREATED, while the three collectors below
        // get STARTED; all run in the view lifecycle's scope, so they end when the view is
        // destroyed.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ownerLifecycle), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchWhenCreatedCoroutine(ownerLifecycle, Lifecycle.State.CREATED, scanState, null, this));

        // scanItems is passed as the mutable flow itself, whereas currentName below is first
        // wrapped read-only with asStateFlow.
        MutableStateFlow stateFlow = this.getSecurityViewModel().scanItems;
        ownerLifecycle = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(ownerLifecycle, "viewLifecycleOwner");
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ownerLifecycle), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ListLifecycleCollector(ownerLifecycle, Lifecycle.State.STARTED, stateFlow, null, this));

        StateFlow listState = FlowKt.asStateFlow(getSecurityViewModel().currentName);
        ownerLifecycle = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(ownerLifecycle, "viewLifecycleOwner");
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ownerLifecycle), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TextLifecycleCollector(ownerLifecycle, Lifecycle.State.STARTED, listState, null, this));

        MainActivityViewModel mainActivityViewModel = this.getMainViewModel();
        // The count comes from the activity-scoped MainActivityViewModel, not from
        // SecurityViewModel.
        Flow<Integer> countFlow = mainActivityViewModel.getCountFlow();
        ownerLifecycle = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(ownerLifecycle, "viewLifecycleOwner");
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ownerLifecycle), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PercentLifecycleCollector(ownerLifecycle, Lifecycle.State.STARTED, countFlow, null, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The back callback is added each time a view is created, before the base class builds the
        // view; BackPressHandler decides what a back press does.
        backPressedCallback = FragmentUtilsKt.addBackCallback(this, new BackPressHandler());
        return super.onCreateView(inflater, group, bundle);
    }

    @Override
    public final void onResume() {
        super.onResume();
        SecurityViewModel viewModel = this.getSecurityViewModel();
        final FragmentActivity act = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(act, "requireActivity()");
        // Checking again on resume picks up permission changes made while the screen was not in
        // the foreground.
        viewModel.checkStoragePermission(act);

        // Paired with stopAnimations in onPause, so the animated views run only while the fragment
        // is resumed.
        this.startAnimations();
    }

    // LOGIC

    /**
     * The activity's EcosystemViewModel (ads, analytics and the feature events) under the name
     * this screen's helpers use.
     */
    public final EcosystemViewModel getViewModel() {
        return getAppManager();
    }

    /**
     * Throws if first called before the fragment is attached, since the providers use
     * requireActivity.
     */
    public final MainActivityViewModel getMainViewModel() {
        return (MainActivityViewModel) mainViewModel$delegate.getValue();
    }

    /**
     * The first call creates SecurityViewModel in this fragment's store; later calls return the
     * same instance.
     */
    public final SecurityViewModel getSecurityViewModel() {
        return (SecurityViewModel) securityViewModel$delegate.getValue();
    }

    /**
     * Resumes the scan view and all three animated progress and work views; each line reads the
     * binding again, so a live view is required.
     */
    public final void startAnimations() {
        ((FragmentSecurityBinding) getBinding()).scanView.resumeScan();
        ((FragmentSecurityBinding) getBinding()).stateScanAnimationWorkView.resumeAnimation();
        ((FragmentSecurityBinding) getBinding()).stateScanAnimationPercentStepView.resumeAnimation();
        ((FragmentSecurityBinding) getBinding()).animationPercentProgressView.resumeAnimation();
    }

    /**
     * Mirror of startAnimations on the same four views; BackPressHandler also calls it before
     * pausing the scan.
     */
    public final void stopAnimations() {
        ((FragmentSecurityBinding) getBinding()).scanView.pauseScan();
        ((FragmentSecurityBinding) getBinding()).stateScanAnimationWorkView.pauseAnimation();
        ((FragmentSecurityBinding) getBinding()).stateScanAnimationPercentStepView.pauseAnimation();
        ((FragmentSecurityBinding) getBinding()).animationPercentProgressView.pauseAnimation();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.stopAnimations();
    }

    @Override
    public final void onDestroyView() {
        // Adapters are cleared before the base class tears down the view.
        this.adapter = null;
        this.secondaryAdapter = null;
        super.onDestroyView();
    }

    /**
     * Static accessor that casts the base binding for callers that hold only a fragment reference.
     */
    public static final FragmentSecurityBinding getBinding(final SecurityFragment fragment) {
        return (FragmentSecurityBinding) fragment.getBinding();
    }

    public static final void startPercentAnimation(SecurityFragment fragment) {
        ProgressViewAnimation animation = ((FragmentSecurityBinding) fragment.getBinding()).animationPercentProgressView;
        Intrinsics.checkNotNullExpressionValue(animation, "binding.animationPercentProgressView");
        // The percent view animates with the fragment's refresh delay and a
        // PercentAnimationListener that receives the fragment.
        ProgressViewAnimation.animateProgress(animation, ProgressAnimations.getRefreshDelay((Fragment) fragment), new PercentAnimationListener(fragment), 6);
    }

    /**
     * Starts the step progress and work animations together, each with a freshly read refresh
     * delay; only the work animation gets an end action, ScanEndAction, so the step view finishes
     * without a callback.
     */
    public static final void startScanAnimation(SecurityFragment fragment) {
        ProgressViewAnimation stepView = ((FragmentSecurityBinding) fragment.getBinding()).stateScanAnimationPercentStepView;
        Intrinsics.checkNotNullExpressionValue(stepView, "binding.stateScanAnimationPercentStepView");
        ProgressViewAnimation.animateProgress(stepView, ProgressAnimations.getRefreshDelay((Fragment) fragment), null, 14);
        WorkViewAnimation workView = ((FragmentSecurityBinding) fragment.getBinding()).stateScanAnimationWorkView;
        Intrinsics.checkNotNullExpressionValue(workView, "binding.stateScanAnimationWorkView");
        WorkViewAnimation.animateWork(workView, ProgressAnimations.getRefreshDelay((Fragment) fragment), new ScanEndAction(fragment), 6);
    }

    // Back press: while the scan is initializing or running, ask before leaving; otherwise cancel and leave.
    final class BackPressHandler extends Lambda implements Function1 {

        BackPressHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            // The callback is checked for null but otherwise unused; the decision rests only on
            // the current scan state.
            Intrinsics.checkNotNullParameter((OnBackPressedCallback) o, "$this$addBackCallback");
            SecurityFragment fragment = SecurityFragment.this;
            int requestCode = SecurityFragment.REQUEST_CODE_DEFAULT;
            SecurityScanState value = (SecurityScanState) fragment.getSecurityViewModel().getScanState().getValue();
            // Initialization and Scanning ask before leaving: the stop dialog is shown, animations
            // stop, the scan is paused with true, and the dialog text is then set from the new
            // state.
            if (value instanceof SecurityScanState.Initialization || value instanceof SecurityScanState.Scanning) {
                SecurityFragment dialogOwner = SecurityFragment.this;
                // The dialog is shown before the scan is paused, so it is already open when its
                // text is set below.
                FragmentUtilsKt.showStopDialog(dialogOwner, new ScanInProgressCheck(dialogOwner),
                        new LaunchCollectorLambda(SecurityFragment.this), new RefreshScanLambda(SecurityFragment.this));
                SecurityFragment.this.stopAnimations();
                SecurityViewModel model = SecurityFragment.this.getSecurityViewModel();
                Context context = SecurityFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                model.pauseScan(true, context);
                // The state is read again after pauseScan, so the dialog text follows the
                // state after pausing, not the value captured above.
                if (SecurityFragment.this.getSecurityViewModel().getScanState().getValue() instanceof SecurityScanState.Initialization) {
                    Fragment target = SecurityFragment.this;
                    String text = target.getString(2131952063);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.initialization)");
                    FragmentUtilsKt.setStopDialogText(target, text, "");
                } else {
                    Fragment target = SecurityFragment.this;
                    String text = target.getString(2131952296);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.scanning)");
                    FragmentUtilsKt.setStopDialogText(target, text, null);
                }
            } else if (!(value instanceof SecurityScanState.Processing)) {
                SecurityViewModel model = SecurityFragment.this.getSecurityViewModel();
                ScanTask task = model.scanTask;
                if (task != null) {
                    // The flag is set on the task object before the field is cleared, so any
                    // holder of the same ScanTask reference still sees the cancellation.
                    task.cancelled = Boolean.TRUE;
                }
                model.scanTask = null;
                FragmentUtilsKt.navigateBack(SecurityFragment.this);
            }
            return Unit.INSTANCE;
        }
    }

    final class PermissionResultHandler extends Lambda implements Function1 {

        PermissionResultHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            // Given to registerPermissionLauncher in the constructor; the result map is only
            // checked for null, so grants and denials are handled the same way.
            Intrinsics.checkNotNullParameter((Map) o, "it");
            SecurityFragment fragment = SecurityFragment.this;
            int requestCode = SecurityFragment.REQUEST_CODE_DEFAULT;
            SecurityViewModel model = fragment.getSecurityViewModel();
            // Marks the permission request as finished whatever the outcome; the actual permission
            // is read again by checkStoragePermission, which onResume calls.
            model.isRequestingPermission = false;
            model.permissionState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }
}

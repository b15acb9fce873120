/*
 * Drives the spam-cleaning screen. The constructor wires two lazily created view models, one
 * scoped to this fragment and one living in the activity, and BindingInflater supplies the view
 * binding to the base class. setupViews starts loading the app list on the activity view model's
 * IO coroutine, attaches click and check listeners, and launches four collectors on the view
 * lifecycle scope that receive this fragment. updateSelection and the animation methods update the
 * views. The static helpers let listener and collector classes reach the binding, restart
 * animations and hand checked items to the view model.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel;
import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

import app.ui.common.FragmentUtilsKt;
import app.ui.common.ProgressAnimations;

import databinding.FragmentSpamBinding;

import kotlinx.coroutines.flow.FlowKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import adapter.BindingAdapter;

import app.flow.SpamAppListLoader;

import app.model2.AppModel;

import app.spam.BackClickListener;
import app.spam.CheckedChangeListener;
import app.spam.ConfirmClearLambda;
import app.spam.EmptyAction;
import spam.EnableClickListener;
import app.spam.NavigateHelpAction;
import spam.PermissionContinueAction;
import app.spam.ScanAction;
import app.spam.SpamInitCollector;
import app.spam.SpamListLaunchWhenStarted;
import app.spam.SpamLaunchWhenStarted;
import app.spam.SpamStateLaunchWhenStarted;

import app.state.SpamState;

import views.ViewUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SpamFragment extends Hilt_SpamFragment<FragmentSpamBinding> {

    /**
     * Not assigned in this class. It is cleared in onDestroyView, and collectSelectedItems treats
     * null as nothing to collect.
     */
    public BindingAdapter<AppModel> adapter;

    /**
     * Lazy handle to the activity-scoped view model; resolving it requires an attached fragment.
     */
    public final Lazy mainViewModel;

    /**
     * Lazy handle to the fragment-scoped view model, created on the first getValue.
     */
    public final Lazy spamViewModel;

    public static final int DEFAULT_STATE = 0;

    public SpamFragment() {
        super(BindingInflater.INSTANCE);

        final Function0 ownerProducer = new FragmentOwnerGetter(this);
        // The owner lazy uses LazyThreadSafetyMode.NONE, so it has no locking and should first be
        // read from one thread. All three owner getters share it, so the store, extras and factory
        // come from the same owner.
        final Lazy owner$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerGetter(ownerProducer));

        this.spamViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SpamViewModel.class), new OwnerViewModelStoreGetter(owner$delegate), new OwnerCreationExtrasGetter(owner$delegate), new OwnerViewModelFactoryGetter(this, owner$delegate));
        // The activity getters look the activity up on each call, so this view model is kept in
        // the host activity's store. Anything else using that store can share it.
        this.mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new ActivityViewModelStoreGetter(this), new ActivityCreationExtrasGetter(this), new ActivityViewModelFactoryGetter(this));
    }

    /**
     * Static accessor that lets helper classes read the binding inherited from the base class.
     */
    public static final FragmentSpamBinding bindingOf(SpamFragment this$0) {
        return this$0.getBinding();
    }

    public final MainActivityViewModel getMainViewModel() {
        return (MainActivityViewModel) this.mainViewModel.getValue();
    }

    public final SpamViewModel getSpamViewModel() {
        return (SpamViewModel) this.spamViewModel.getValue();
    }

    /**
     * Resume and pause are paired with onResume and onPause, so both animated views run only while
     * the fragment is resumed.
     */
    public final void startAnimations() {
        ((FragmentSpamBinding) getBinding()).animationWorkView.resumeAnimation();
        ((FragmentSpamBinding) getBinding()).animationPercentStepView.resumeAnimation();
    }

    public final void stopAnimations() {
        ((FragmentSpamBinding) getBinding()).animationWorkView.pauseAnimation();
        ((FragmentSpamBinding) getBinding()).animationPercentStepView.pauseAnimation();
    }

    /**
     * Shows the selected count and toggles the clear buttons. Example: count 3 and max 5 shows
     * "3", leaves the checkbox unchecked, hides the inactive button and activates the active one.
     * Count 0 shows the inactive button and deactivates the active one.
     */
    public final void updateSelection(Integer count, Integer max) {
        final TextView footerText = ((FragmentSpamBinding) getBinding()).footerText;
        footerText.setText(count == null ? "0" : count.toString());

        final CheckBox checkBox = ((FragmentSpamBinding) getBinding()).checkBox;
        // areEqual compares the boxed values with equals, so count 5 with max 5 ticks the
        // checkbox, and two nulls also count as equal.
        checkBox.setChecked(Intrinsics.areEqual(count, max));

        // A null count displays "0" but still takes this first branch, like any nonzero count.
        if (count == null || count.intValue() != 0) {
            final TextView titleText = ((FragmentSpamBinding) getBinding()).buttonClearInactive;

            ViewUtils.hide(titleText);

            ((FragmentSpamBinding) getBinding()).buttonClearActive.activate();
            return;
        }

        final TextView goneIf = ((FragmentSpamBinding) getBinding()).buttonClearInactive;

        ViewUtils.show(goneIf);

        ((FragmentSpamBinding) getBinding()).buttonClearActive.deactivate();
    }

    @Override
    public final void onPause() {
        super.onPause();
        stopAnimations();
    }

    @Override
    public final void onResume() {
        super.onResume();
        startAnimations();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The back handler is registered when the view is created and is kept in a field inherited
        // from the base class. It returns Unit because it is a Kotlin function type.
        backPressedCallback = FragmentUtilsKt.addBackPressCallback(this, callback -> {
            Intrinsics.checkNotNullParameter((OnBackPressedCallback) callback, "$this$addBackCallback");

            // The current list state is read once, at the moment back is pressed; asStateFlow
            // gives a read-only view of the same value.
            final SpamState initialValue = (SpamState) FlowKt.asStateFlow(getSpamViewModel().listState).getValue();

            // every state except the one with ordinal 3 leaves the screen directly
            if (initialValue == null || initialValue.ordinal() != 3) {
                FragmentUtilsKt.navigateToMoreScreen(this);
                return Unit.INSTANCE;
            }

            // In the remaining state, the stop-feature listener with its three actions is
            // registered before navigating away.
            FragmentUtilsKt.listenForStopFeature(
                    this,
                    TrueSupplier.INSTANCE,
                    new LifecycleLaunchAction(this),
                    new RefreshAction(this)
            );

            // Animations are paused before the stop screen is shown with the clearing title.
            stopAnimations();

            final Fragment navController = this;
            final String title = this.getString(R.string.clearing);

            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.clearing)");

            FragmentUtilsKt.navigateToStopFeature(navController, title, "");
            return Unit.INSTANCE;
        });

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // A fragment can outlive its view, for example on the back stack, so the adapter is
        // dropped together with the view.
        this.adapter = null;
    }

    @Override
    public final void setupViews() {
        MainActivityViewModel viewModel = getMainViewModel();
        Context context = this.requireContext();

        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        PackageManager packageManager = context.getPackageManager();
        // Loading runs in the activity view model's scope on the IO dispatcher. It is therefore
        // not cancelled when this fragment's view is destroyed, and it receives the context and
        // package manager directly.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SpamAppListLoader(viewModel, context, packageManager));
        ((FragmentSpamBinding) this.getBinding()).includedBinding.title.setText(this.getString(2131952325));
        ((FragmentSpamBinding) this.getBinding()).animationWorkView.setImageResourceAt(2131231094, 1, 2);
        ((FragmentSpamBinding) this.getBinding()).animationWorkView.setImageResourceAt(2131231093, 1, 1);

        ((FragmentSpamBinding) this.getBinding()).includedBinding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
        ((FragmentSpamBinding) this.getBinding()).buttonPermissionContinue.setOnClickListener(new PermissionContinueAction(this));
        ((FragmentSpamBinding) this.getBinding()).buttonSettings.setOnClickListener(new NavigateHelpAction(this));
        ((FragmentSpamBinding) this.getBinding()).buttonClearActive.setOnClickListener(new ScanAction(this));
        ((FragmentSpamBinding) this.getBinding()).buttonClearInactive.setOnClickListener(new EmptyAction());
        ((FragmentSpamBinding) this.getBinding()).checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this));
        ((FragmentSpamBinding) this.getBinding()).buttonEnable.setOnClickListener(new EnableClickListener(this));

        // Each collector below is launched in the view lifecycle owner's scope and given
        // Lifecycle.State.STARTED. Collection is tied to the view rather than the fragment and is
        // cancelled when the view is destroyed.
        final Flow countFlow = getMainViewModel().getCountFlow();
        final LifecycleOwner countOwner = getViewLifecycleOwner();

        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(countOwner),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SpamLaunchWhenStarted(countOwner, Lifecycle.State.STARTED, countFlow, this)
        );

        // A boxed flag starting at true is passed by reference to the state collector, so any
        // change the collector makes persists across emissions.
        final Ref.BooleanRef initialValue = new Ref.BooleanRef();
        initialValue.element = true;

        final StateFlow listState = FlowKt.asStateFlow(getSpamViewModel().listState);
        final LifecycleOwner listStateOwner = getViewLifecycleOwner();

        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(listStateOwner),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SpamStateLaunchWhenStarted(listStateOwner, Lifecycle.State.STARTED, listState, initialValue, this)
        );

        final StateFlow spamList = getSpamViewModel().getSpamList();
        final LifecycleOwner spamListOwner = getViewLifecycleOwner();

        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(spamListOwner),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SpamListLaunchWhenStarted(spamListOwner, Lifecycle.State.STARTED, spamList, this)
        );

        final StateFlow uiState = getSpamViewModel().uiState;
        final LifecycleOwner uiStateOwner = getViewLifecycleOwner();

        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(uiStateOwner),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SpamInitCollector(uiStateOwner, Lifecycle.State.STARTED, uiState, this)
        );
    }

    /**
     * Restarts both progress animations with the fragment's refresh delay, passing
     * ConfirmClearLambda to the work-view animation.
     */
    public static final void updateAnimations(SpamFragment fragment) {
        final ProgressViewAnimation progressView = ((FragmentSpamBinding) fragment.getBinding()).animationPercentStepView;

        ProgressViewAnimation.animateProgress$default(progressView, ProgressAnimations.getRefreshDelay(fragment), null, 14);

        final WorkViewAnimation workView = ((FragmentSpamBinding) fragment.getBinding()).animationWorkView;

        WorkViewAnimation.startProgressAnimation$default(workView, ProgressAnimations.getRefreshDelay(fragment), new ConfirmClearLambda(fragment), 6);
    }

    /**
     * Copies the adapter's checked items into the view model in adapter order and switches the
     * list state to INTER. For example, items A (checked), B and C (checked) give [A, C]. A null
     * adapter leaves the view model untouched.
     */
    public static final void collectSelectedItems(SpamFragment fragment) {
        BindingAdapter adapter = fragment.adapter;
        if (adapter != null) {
            SpamViewModel spamViewModel = fragment.getSpamViewModel();

            Iterable items = adapter.items;
            List selected = new ArrayList();

            for (Object t : items) {
                if (((AppModel) t).isChecked) {
                    selected.add(t);
                }
            }

            spamViewModel.listState.setValue(SpamState.INTER);
            spamViewModel.items = (List<AppModel>) selected;
        }
    }
}

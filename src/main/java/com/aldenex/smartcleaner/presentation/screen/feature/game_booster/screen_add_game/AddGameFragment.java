/*
 * Screen for adding games to the booster. The constructor sets up a lazy AddGameViewModel scoped
 * to this fragment itself, with the provider classes supplying its store, extras and factory.
 * setupViews wires the back and add clicks and launches collectors for the booster, pending and
 * progress flows. It then marks the view model ACTIVE and starts UpdateAppListCoroutine on the IO
 * dispatcher. The progress bar animation restarts itself each time it ends, for as long as
 * isAnimating stays true.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import app.addgame.AddGameAppListLaunchCoroutine;
import app.addgame.AddGameBackClickListener;
import app.addgame.AddGameCounterLaunchCoroutine;
import app.addgame.AddGameStartAction;
import app.addgame.AddGameStateLaunchCoroutine;
import app.addgame.UpdateAppListCoroutine;

import app.ui.common.ProgressAnimations;

import kotlin.LazyKt;
import com.aldenex.smartcleaner.R;

import kotlin.Lazy;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import databinding.FragmentAddGameBinding;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.scan.ScanPhase;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AddGameFragment extends Hilt_AddGameFragment<FragmentAddGameBinding> {

    public static final int DEFAULT_VALUE;

    public final Lazy viewModelLazy;

    /**
     * Starts true. startProgressAnimation checks it before each run, so setting it to false ends
     * the loop once the current run finishes.
     */
    public boolean isAnimating;

    static {
        DEFAULT_VALUE = 0;
    }

    public AddGameFragment() {
        super(AddGameBindingInflater.INSTANCE);
        // The owner chain resolves to this fragment, so the view model lives in the fragment's own
        // store rather than the activity's.
        AddGameFragmentProvider addGameFragmentProvider = new AddGameFragmentProvider(this);
        // The owner is resolved only when first needed, then cached for the store, extras and
        // factory providers.
        Lazy lazy = LazyKt.lazy(new AddGameStoreOwnerProvider(addGameFragmentProvider));
        // createViewModelLazy builds the view model on the first getValue, using the store, extras
        // and factory taken from the shared owner lazy.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddGameViewModel.class), new AddGameViewModelStoreProvider(lazy), new AddGameCreationExtrasProvider(lazy), new AddGameFactoryProvider(this, lazy));
        this.isAnimating = true;
    }

    public static final FragmentAddGameBinding bindingOf(AddGameFragment addGameFragment) {
        return (FragmentAddGameBinding) addGameFragment.getBinding();
    }

    public final AddGameViewModel getViewModel() {
        // The first access creates the view model, which requires the fragment to be attached.
        return (AddGameViewModel) this.viewModelLazy.getValue();
    }

    public final void startProgressAnimation() {
        if (this.isAnimating) {
            // Reads the view binding, so this must run while the view exists.
            ProgressBar progressBar = ((FragmentAddGameBinding) getBinding()).activeAnimation.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");

            // Restarts the progress animation each time it ends.
            final class ProgressEndListener extends Lambda implements Function1 {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object o) {
                    Intrinsics.checkNotNullParameter((Animator) o, "it");
                    AddGameFragment fragment = AddGameFragment.this;
                    int defaultIndex = AddGameFragment.DEFAULT_VALUE;
                    // Re-entering startProgressAnimation re-checks isAnimating before starting
                    // another run.
                    fragment.startProgressAnimation();
                    return Unit.INSTANCE;
                }

                public ProgressEndListener() {
                    super(1);
                }
            }
            // The listener receives the Animator when a run ends.
            ProgressAnimations.animateProgressDefault(progressBar, new ProgressEndListener());
        }
    }

    @Override // com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingFragment
    public final void setupViews() {
        ((FragmentAddGameBinding) getBinding()).navigation.toolbar.setNavigationOnClickListener(new AddGameBackClickListener(this));
        View listButtonAdd = ((FragmentAddGameBinding) getBinding()).pulsating;
        Intrinsics.checkNotNullExpressionValue(listButtonAdd, "binding.listButtonAdd");
        // The add control gets the start action bound to this fragment.
        listButtonAdd.setOnClickListener(new AddGameStartAction(this));
        // Each flow is exposed read-only and collected in the view lifecycle scope, with
        // Lifecycle.State.STARTED and this fragment passed to the collector. The collectors are
        // therefore cancelled when the view is destroyed, not when the fragment is.
        StateFlow stateFlow = FlowKt.asStateFlow(getViewModel().boosterState);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AddGameStateLaunchCoroutine.addGameStateLaunch(scope, viewLifecycleOwner, Lifecycle.State.STARTED, stateFlow, this, continuation));
        // Same pattern, for the pending state.
        StateFlow pendingFlow = FlowKt.asStateFlow(getViewModel().pendingState);
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AddGameAppListLaunchCoroutine.addGameAppListLaunch(scope, viewLifecycleOwner2, Lifecycle.State.STARTED, pendingFlow, this, continuation));
        // Same pattern, for the progress counter.
        StateFlow progressFlow = FlowKt.asStateFlow(getViewModel().progress);
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AddGameCounterLaunchCoroutine.addGameCounterLaunch(scope, viewLifecycleOwner3, Lifecycle.State.STARTED, progressFlow, this, continuation));
        AddGameViewModel viewModel = getViewModel();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // ACTIVE is set before the list update is launched, so the phase is already ACTIVE when
        // the update begins.
        viewModel.boosterState.setValue(ScanPhase.ACTIVE);
        // Runs on the IO dispatcher in the view model scope, so the update continues until the
        // view model is cleared even if the view is recreated. requireContext above throws when
        // the fragment is not attached.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> UpdateAppListCoroutine.updateAppList(viewModel, requireContext, continuation));
        // Starts the first animation run; later runs come from the end listener.
        startProgressAnimation();
        ((FragmentAddGameBinding) getBinding()).navigation.title.setText(getString(R.string.toolbar_add_game));
    }

    // Maps ScanPhase ordinals to the branches of a when over ScanPhase.
    public static final class WhenMappings {
        /**
         * Indexed by ScanPhase ordinal; slots left at 0 match none of the mapped branches.
         */
        public static final int[] $SwitchMap$scan$ScanPhase;

        static {
            // Sized to the enum, so every ordinal has a slot. Writing index 4 requires ScanPhase
            // to have at least five constants.
            int[] mapping = new int[ScanPhase.values().length];
            // Each write sits in its own try block, so one failed entry does not skip the others.
            try {
                mapping[0] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[1] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[4] = 3;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$scan$ScanPhase = mapping;
        }
    }
}

/*
 * Runs the final screen fragment: it inflates its layout through BindingInflater.instance and
 * wires the views in setupScreen. setupScreen connects the wide progress bar, the three-column
 * feature grid, the buttons, and coroutines that collect the activity's count flow and this
 * fragment's screen-state flow. Feature data comes from a fragment-scoped FinalScreenViewModel,
 * whose list is reloaded in setupScreen and again on every onResume. onResume also computes a
 * score from the view model's step and extra flags and hands it to a coroutine.
 * playIntroAnimations slides the arrow and the cleaning button into place and records the
 * animators in ProgressAnimations so that onDestroyView can clear them. A back press shows a skip
 * dialog instead of leaving directly.
 */
package com.aldenex.smartcleaner.presentation.screen.final_screen;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.os.Bundle;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.databinding.FragmentFinalScreenBinding;
import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel;
import com.aldenex.smartcleaner.presentation.notification.service.NotificationListener;
import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;
import com.aldenex.smartcleaner.presentation.view.WideProgressBar;

import app.finalscreen.DeviceOptimizedStateResumed;
import app.finalscreen.FeatureListLoader;
import app.finalscreen.FinalScreenBackAction;
import app.finalscreen.FinalScreenDialogAction;
import app.finalscreen.FinalScreenProgressBinder;
import app.finalscreen.FinalScreenProgressTextListener;
import app.finalscreen.FinalScreenRefreshAction;
import app.finalscreen.FinalScreenWhenCreated;
import app.finalscreen.FinalScreenWhenStarted;

import kotlinx.coroutines.flow.FlowKt;

import app.settings.AppSettings;

import app.ui.common.FragmentUtilsKt;
import app.ui.common.ProgressAnimations;

import util.Action;
import views.ViewUtils;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * The type argument fixes the binding class that the superclass holds and returns from
 * getBinding().
 */
public final class FinalScreenFragment extends Hilt_FinalScreenFragment<FragmentFinalScreenBinding> {

    /**
     * Scoped to the activity's ViewModelStore, extras and factory, so this fragment shares the
     * MainActivityViewModel instance that the activity and its other fragments get;
     * requireActivity() means the first access must happen while the fragment is attached.
     */
    public final Lazy mainViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(MainActivityViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory()
    );

    public final MainActivityViewModel getMainViewModel() {
        return (MainActivityViewModel) mainViewModelLazy.getValue();
    }

    /**
     * Assigned in the constructor; unlike the main view model it is scoped to this fragment, so it
     * lives as long as the fragment and not just its view.
     */
    public final Lazy finalViewModelLazy;

    public final FinalScreenViewModel getFinalViewModel() {
        return (FinalScreenViewModel) finalViewModelLazy.getValue();
    }

    /**
     * Returns the same fragment-scoped instance as getFinalViewModel, so both accessors always
     * refer to one view model.
     */
    public final FinalScreenViewModel getViewModel() {
        return getFinalViewModel();
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Static accessor that takes the fragment as an explicit argument and returns that fragment's
     * current binding.
     */
    public static final FragmentFinalScreenBinding getBinding(FinalScreenFragment fragment) {
        return fragment.getBinding();
    }

    /**
     * Every step reads getBinding() or getViewLifecycleOwner(), so this must run while the
     * fragment has a view.
     */
    @Override
    public final void setupScreen() {

        WideProgressBar progressBar = getBinding().wideProgressBar;
        progressBar.setProgressListener(new FinalScreenProgressTextListener(this));
        // Starts the bar from the stored AppSettings.lastProgress value without animating, after
        // the text listener is attached and before the end-animation listener is set.
        progressBar.setProgressNoAnimation(AppSettings.lastProgress);
        progressBar.setEndAnimationListener(new FinalScreenRefreshAction(this));

        Bundle bundle = getArguments();
        // A missing bundle or a missing HIDE_STEP key both count as false, leaving the step
        // visible.
        if (bundle != null && bundle.getBoolean("HIDE_STEP")) {
            ViewUtils.hideStep((getBinding().progressView.getStep()));
        }

        RecyclerView rv = getBinding().recyclerList;
        // Three columns per row; returning false from canScrollVertically stops the list from
        // scrolling on its own.
        rv.setLayoutManager(new GridLayoutManager(requireContext(), 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        getBinding().endGameHelp.setOnClickListener(new FinalScreenDialogAction(this));

        getBinding().buttonBack.setOnClickListener(new FinalScreenBackAction(this));

        // The count flow belongs to the activity-scoped view model, but it is collected in the
        // view lifecycle's scope with State.STARTED, so collection is tied to this view.
        Flow<Integer> mainViewModelCounting = getMainViewModel().getCountFlow();

        LifecycleOwner startedLifecycleOwner = getViewLifecycleOwner();
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(startedLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new FinalScreenWhenStarted(startedLifecycleOwner, Lifecycle.State.STARTED, mainViewModelCounting, null, this));

        FinalScreenViewModel fsvm = getFinalViewModel();
        // Loads the feature list on the IO dispatcher in the view model's scope, so the load is
        // not cancelled when the view is destroyed mid-load.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(fsvm), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FeatureListLoader(fsvm, null));

        // LiveData observation with the view lifecycle owner removes the observer automatically
        // when the view is destroyed; FunctionObserver adapts the binder into an Observer.
        getFinalViewModel().items.observe(getViewLifecycleOwner(), new FunctionObserver((new FinalScreenProgressBinder(this))));

        LifecycleOwner createdLifecycleOwner = getViewLifecycleOwner();
        // The screen state is exposed read-only with asStateFlow before it is handed to the
        // coroutine, which receives State.CREATED and this fragment.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(createdLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new FinalScreenWhenCreated(createdLifecycleOwner, Lifecycle.State.CREATED,
                        FlowKt.asStateFlow(getFinalViewModel().screenState), null, this));
    }

    /**
     * Slides the arrow and the system-cleaning button in from below and only then enables the skip
     * button.
     */
    public final void playIntroAnimations() {
        // The button is made visible below, so later calls on the same view skip the block and
        // never restart the animations.
        if (getBinding().buttonSystemCleaning.getVisibility() != View.VISIBLE) {

            // Intro End Animations handled here
            AppCompatImageView arrowImage = getBinding().arrowNext;
            arrowImage.setVisibility(View.VISIBLE);

            // slides the arrow up from below into its place

            AppCompatImageView arrowImageView = arrowImage;
            Property<View, Float> translationYProperty = View.TRANSLATION_Y;
            Intrinsics.checkNotNullExpressionValue(translationYProperty, "TRANSLATION_Y");
            // Two keyframes, 200 pixels below the laid-out position to 0, so the view moves up
            // into place; the animator applies 200 at start, so showing the view first does not
            // flash it in its final spot.
            float[] translationYValues = CollectionsKt.toFloatArray(
                    CollectionsKt.listOf(200.0f, 0.0f)
            );
            ObjectAnimator arrowImageAnimator = ObjectAnimator.ofFloat(arrowImageView, translationYProperty, Arrays.copyOf(translationYValues, translationYValues.length));


            // 500 ms, played once, at constant speed.
            arrowImageAnimator.setDuration(500);
            arrowImageAnimator.setRepeatCount(0);
            TimeInterpolator linearInterpolator = new LinearInterpolator();
            arrowImageAnimator.setInterpolator(linearInterpolator);
            Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {

                public void onAnimationStart(@NotNull Animator animator) {
                    Intrinsics.checkNotNullParameter(animator, "animator");
                }

                public void onAnimationEnd(@NotNull Animator animator) {
                    Intrinsics.checkNotNullParameter(animator, "animator");
                }

                public void onAnimationCancel(@NotNull Animator animator) {
                    Intrinsics.checkNotNullParameter(animator, "animator");
                }

                public void onAnimationRepeat(@NotNull Animator animator) {
                    Intrinsics.checkNotNullParameter(animator, "animator");
                }
            };
            arrowImageAnimator.addListener(animatorListener);

            // Stored by view so that onDestroyView can clear it through
            // ProgressAnimations.clearAnimation.
            ProgressAnimations.runningAnimators.put(arrowImage, arrowImageAnimator);
            arrowImageAnimator.start();

            TextViewPulsatingAnimation pulseTextView = getBinding().buttonSystemCleaning;
            pulseTextView.setVisibility(View.VISIBLE);

            // appoints animation to the Button
            TextViewPulsatingAnimation buttonView = pulseTextView;
            Property<View, Float> buttonTranslationYProperty = View.TRANSLATION_Y;
            Intrinsics.checkNotNullExpressionValue(buttonTranslationYProperty, "TRANSLATION_Y");
            float[] buttonTranslationYValues = CollectionsKt.toFloatArray(
                    CollectionsKt.listOf(200.0f, 0.0f)
            );
            ObjectAnimator buttonAnimator = ObjectAnimator.ofFloat(buttonView, buttonTranslationYProperty, Arrays.copyOf(buttonTranslationYValues, buttonTranslationYValues.length));

            buttonAnimator.setDuration(500);
            buttonAnimator.setRepeatCount(0);
            TimeInterpolator buttonInterpolator = new LinearInterpolator();
            buttonAnimator.setInterpolator(buttonInterpolator);
            Animator.AnimatorListener buttonListener = new Animator.AnimatorListener() {
                public void onAnimationStart(@NotNull Animator animator) {
                    Intrinsics.checkNotNullParameter(animator, "animator");
                }

                // The skip button gets its click handler only after the button's slide-in ends, so
                // taps on skip do nothing until then; a skip click replays the back button's
                // click.
                public void onAnimationEnd(@NotNull Animator animator) {
                    Intrinsics.checkNotNullParameter(animator, "animator");
                    try{
                        View buttonSkip = getBinding().buttonSkip;
                        buttonSkip.setOnClickListener(new Action() {
                            @Override
                            public final void run() {
                                getBinding().buttonBack.performClick();
                            }
                        });

                    }catch (Exception ignored){

                    }

                }

                public void onAnimationCancel(@NotNull Animator animator) {
                    Intrinsics.checkNotNullParameter(animator, "animator");
                }

                public void onAnimationRepeat(@NotNull Animator animator) {
                    Intrinsics.checkNotNullParameter(animator, "animator");
                }
            };
            buttonAnimator.addListener(buttonListener);

            ProgressAnimations.runningAnimators.put(pulseTextView, buttonAnimator);
            buttonAnimator.start();
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // The handler is registered before the view is created and the result is kept in
        // backPressedCallback, so back presses are routed to the skip dialog while the fragment is
        // active.
        BackPressHandler backPressHandler = new BackPressHandler();
        backPressedCallback = FragmentUtilsKt.addBackPressCallback(this, backPressHandler);

        // Inflation itself is left to the superclass, which uses the BindingInflater passed in the
        // constructor.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Receives the OnBackPressedCallback as its single argument and shows the skip dialog in place
     * of the default back action.
     */
    class BackPressHandler extends Lambda implements Function1 {

        public final Object invoke(Object p1) {
            OnBackPressedCallback callback = (OnBackPressedCallback) p1;
            Intrinsics.checkNotNullParameter(callback, "$this$addBackCallback");
            final String text = getString(R.string.text_skip_dialog);
            final String home = getString(R.string.home);

            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.text_skip_dialog)");
            Intrinsics.checkNotNullExpressionValue(home, "getString(R.string.home)");
            // Shows the skip-dialog text with the home label on the action button;
            // SkipDialogButtonAction handles that button and SkipDialogDismissAction handles
            // dismissal, each holding this fragment.
            FragmentUtilsKt.showInfoDialog(FinalScreenFragment.this,null,
                    text, null, home, new SkipDialogButtonAction(FinalScreenFragment.this),
                    true, new SkipDialogDismissAction(FinalScreenFragment.this));
            return Unit.INSTANCE;
        }

        BackPressHandler() {
            super(1);
        }
    }


    @Override
    public void onDestroyView() {
        // Detaching the progress listener stops the bar from keeping a reference to the text
        // listener and, through it, to this fragment after the view is gone.
        getBinding().wideProgressBar.progressListener = null;
        final AppCompatImageView img = getBinding().arrowNext;
        Intrinsics.checkNotNullExpressionValue(img, "binding.arrowNext");
        // Clears the animators that playIntroAnimations stored for these two views, which covers a
        // view destroyed while a slide-in is still running.
        ProgressAnimations.clearAnimation(img);
        final TextViewPulsatingAnimation btn = getBinding().buttonSystemCleaning;
        Intrinsics.checkNotNullExpressionValue(btn, "binding.buttonSystemCleaning");
        ProgressAnimations.clearAnimation(btn);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        FinalScreenViewModel featuresModel = getFinalViewModel();
        // Reloads the feature list on every resume, so returning to the screen refreshes the items
        // as well as the initial load in setupScreen.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(featuresModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FeatureListLoader(featuresModel, null));

        final FinalScreenViewModel model = getFinalViewModel();
        // starts at 100 and grows by 100 or 20 for every flag that is still false
        Ref.IntRef score = new Ref.IntRef();
        score.element = 100;
        // Each flag's value must be a non-null Boolean, since the cast and negation unbox it and
        // null would throw.
        if (!(Boolean) model.firstStepDone.getValue()) {
            score.element += 100;
        }
        if (!(Boolean) model.secondStepDone.getValue()) {
            score.element += 100;
        }
        if (!(Boolean) model.thirdStepDone.getValue()) {
            score.element += 100;
        }
        if (!(Boolean) model.fourthStepDone.getValue()) {
            score.element += 100;
        }
        if (!(Boolean) model.fifthStepDone.getValue()) {
            score.element += 100;
        }
        if (!(Boolean) model.sixthStepDone.getValue()) {
            score.element += 100;
        }
        if (!(Boolean) model.seventhStepDone.getValue()) {
            score.element += 100;
        }
        // Counts as one more pending item only when the notification cleaner is enabled and
        // NotificationListener.count is 0; the total ranges from 100 (nothing pending) to 1000
        // (all pending), e.g. two steps and one extra undone gives 100 + 200 + 20 = 320.
        if (Intrinsics.areEqual(model.notificationCleanerEnabled.getValue(), Boolean.TRUE)) {
            if (NotificationListener.count == 0) {
                score.element += 100;
            }
        }
        if (!(Boolean) model.firstExtraDone.getValue()) {
            score.element += 20;
        }
        if (!(Boolean) model.secondExtraDone.getValue()) {
            score.element += 20;
        }
        if (!(Boolean) model.thirdExtraDone.getValue()) {
            score.element += 20;
        }
        if (!(Boolean) model.fourthExtraDone.getValue()) {
            score.element += 20;
        }
        if (!(Boolean) model.fifthExtraDone.getValue()) {
            score.element += 20;
        }

        // Runs in the fragment's lifecycle scope and not the view's, with the model and the score
        // holder passed in; the IntRef hands over the mutable holder, not a copy of the number.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeviceOptimizedStateResumed(this, null, model, score));
    }
    public FinalScreenFragment() {
        // Supplies the shared BindingInflater so the superclass can create
        // FragmentFinalScreenBinding.
        super(BindingInflater.instance);

        Function0<Fragment> fragmentGetter = () -> {
            return this;
        };

        // Resolves the owner lazily without synchronization; the owner is always this fragment, so
        // the view model is stored in the fragment's own ViewModelStore.
        Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, () -> {
            return (ViewModelStoreOwner) fragmentGetter.invoke();
        });
        finalViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(FinalScreenViewModel.class),
                () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                    return owner.getViewModelStore();
                },
                () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                    // An androidx Fragment always implements HasDefaultViewModelProviderFactory,
                    // so with this fragment as owner the default extras are used and the Empty
                    // fallback applies only to other owners.
                    HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                    CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                },
                () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                    // Falls back to this fragment's default factory when the owner provides none,
                    // so a factory is always returned.
                    ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                    if (factory == null) {
                        factory = this.getDefaultViewModelProviderFactory();
                    }
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                    return factory;

                }
        );
    }

}

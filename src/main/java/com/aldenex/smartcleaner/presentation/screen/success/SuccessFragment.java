/*
 * Success screen that shows a title taken from a static field, can hide the toolbar's back icon
 * through an argument, and plays a two-second overshoot scale-in of its icon when views are set
 * up. The animator set is stored in ProgressAnimations.animatorsByView keyed by the image view and
 * gets an AnimationEndListener bound to this fragment; onDestroyView clears that animation and the
 * static destroy callback. A back callback is registered in onCreateView, and goBack disables it
 * before forwarding the back press to the activity's dispatcher.
 */
package com.aldenex.smartcleaner.presentation.screen.success;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;

import animation.AnimationEndListener;

import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingFragment;
import com.example.ecosystem_sdk.EcosystemViewModel;

import databinding.FragmentSuccessBinding;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.common.FragmentUtilsKt;
import app.ui.common.ProgressAnimations;

public final class SuccessFragment extends ViewBindingFragment<FragmentSuccessBinding> {
    /**
     * Static, so every instance shares it; it has to be set before setupViews runs, otherwise the
     * empty default is shown.
     */
    public static String title = "";
    /**
     * Static and cleared in onDestroyView, so a value set here lasts at most until the current
     * view is destroyed.
     */
    public static Function1<? super SuccessFragment, Unit> onDestroyCallback;
    public static final Companion companion = new Companion();

    @Override
    public final void setupViews() {
        getBinding().includedBinding.title.setText(title);
        Bundle arguments = getArguments();
        // With no arguments, or without the key, getBoolean yields false and the back icon stays.
        if (arguments != null && arguments.getBoolean("isHideBackButton")) {
            getBinding().includedBinding.toolbar.setNavigationIcon(null);
        }
        AppCompatImageView appCompatImageView = getBinding().iconImage;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.animationSateInactive");
        // Scales the icon up from zero on both axes with an overshoot
        List list = CollectionsKt.listOf(new Float[]{0.0F, 1.0F});
        OvershootInterpolator interpolator = new OvershootInterpolator();
        AnimatorSet set = new AnimatorSet();
        Animator[] animators = new Animator[2];
        Property scaleXProperty = View.SCALE_X;
        float[] scaleXValues = CollectionsKt.toFloatArray(list);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(appCompatImageView, scaleXProperty, Arrays.copyOf(scaleXValues, scaleXValues.length));
        // Both animators run for 2000 ms exactly once (repeat count 0) and share one interpolator,
        // so the two axes grow in step from 0 to 1.
        scaleXAnimator.setDuration(2000L);
        scaleXAnimator.setRepeatCount(0);
        scaleXAnimator.setInterpolator(interpolator);
        animators[0] = scaleXAnimator;
        Property scaleYProperty = View.SCALE_Y;
        float[] scaleYValues = CollectionsKt.toFloatArray(list);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(appCompatImageView, scaleYProperty, Arrays.copyOf(scaleYValues, scaleYValues.length));
        scaleYAnimator.setDuration(2000L);
        scaleYAnimator.setRepeatCount(0);
        scaleYAnimator.setInterpolator(interpolator);
        animators[1] = scaleYAnimator;
        set.playTogether(animators);
        // The set is stored under the image view, the same key that onDestroyView later passes to
        // ProgressAnimations.clearAnimation.
        ProgressAnimations.animatorsByView.put(appCompatImageView, set);
        set.addListener(new AnimationEndListener(this));
        set.start();
    }

    public final void goBack() {
        OnBackPressedCallback onBackPressedCallback = this.backPressedCallback;
        if (onBackPressedCallback != null) {
            // Disabling this fragment's own callback first lets the dispatcher pass the press to
            // the next enabled callback or to the activity, instead of back to this one.
            onBackPressedCallback.setEnabled(false);
        }
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Registered before the view is created; the returned callback is kept so goBack can
        // disable it.
        this.backPressedCallback = FragmentUtilsKt.addBackCallback(this, SuccessFragmentBackCallback.INSTANCE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The activity's app view model; the screens that open this one show their ad through it.
     */
    public final EcosystemViewModel getViewModel() {
        return getAppManager();
    }

    public SuccessFragment() {
        super(SuccessFragmentBindingInflater.INSTANCE);
    }

    @Override
    public final void onDestroyView() {
        onDestroyCallback = null;
        AppCompatImageView appCompatImageView = getBinding().iconImage;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.animationSateInactive");
        // Runs before super.onDestroyView() because it still reads the binding.
        ProgressAnimations.clearAnimation(appCompatImageView);
        super.onDestroyView();
    }

    public static final class Companion {}
}

/*
 * Frame view holding a pair of icons; the second icon moves along fixed X and Y offset tracks in
 * an endless loop. The constructor inflates constraint_icon_pair and requires three icons.
 * startScanAnimation builds the movement and stores it in ProgressAnimations.runningAnimators
 * under the moving icon, which pauseScan, resumeScan and onDetachedFromWindow use to reach it.
 * setImage changes the first icon, which the scan does not move.
 */
package com.aldenex.smartcleaner.presentation.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;

import app.animation.EmptyAnimatorListener;

import app.ui.binding.ConstraintIconPairBinding;

import app.ui.common.ProgressAnimations;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ScanViewAnimation extends FrameLayout {
    /**
     * Set only by the constructor, which throws rather than finish without it, so the null checks
     * below do not fire on a built view.
     */
    public ConstraintIconPairBinding binding;

    public ScanViewAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        // Inflated with no parent and added only after every required child is found.
        View view = LayoutInflater.from(context).inflate(R.layout.constraint_icon_pair, null, false);
        int missingId = R.id.first_icon;
        AppCompatImageView firstIcon = ViewBindings.findChildViewById(view, R.id.first_icon);
        if (firstIcon != null) {
            missingId = R.id.second_icon;
            AppCompatImageView secondIcon = ViewBindings.findChildViewById(view, R.id.second_icon);
            if (secondIcon != null) {
                missingId = R.id.third_icon;
                // third_icon must be present, but only the first two icons are kept in the
                // binding.
                if (ViewBindings.findChildViewById(view, R.id.third_icon) != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new ConstraintIconPairBinding(root, firstIcon, secondIcon);
                    addView(root);
                    return;
                }
            }
        }
        // Reached when a lookup failed; missingId names that child, for example second_icon when
        // only first_icon is present.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Moves secondIcon through ProgressAnimations.circleYOffsets on Y and circleXOffsets on X, both every 2500
     * ms and repeating without end.
     */
    public static void startScanAnimation(ScanViewAnimation animation) {
        ConstraintIconPairBinding binding = animation.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        AppCompatImageView search = binding.secondIcon;
        Intrinsics.checkNotNullExpressionValue(search, "binding.search");

        AnimatorSet animatorSet = new AnimatorSet();
        Animator[] animators = new Animator[2];

        // Each animator gets its own copy of the shared offset array and plays it over the same
        // 2500 ms, so the X and Y tracks stay in step.
        ObjectAnimator rotationZAnimator = ObjectAnimator.ofFloat(search, View.TRANSLATION_Y, Arrays.copyOf(ProgressAnimations.circleYOffsets, ProgressAnimations.circleYOffsets.length));
        rotationZAnimator.setDuration(2500L);
        // -1 is ObjectAnimator.INFINITE, so the set does not finish on its own.
        rotationZAnimator.setRepeatCount(-1);
        animators[0] = rotationZAnimator;

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(search, View.TRANSLATION_X, Arrays.copyOf(ProgressAnimations.circleXOffsets, ProgressAnimations.circleXOffsets.length));
        scaleXAnimator.setDuration(2500L);
        scaleXAnimator.setRepeatCount(-1);
        animators[1] = scaleXAnimator;
        animatorSet.playTogether(animators);

        // The set is stored under the icon so pauseScan, resumeScan and clearAnimations can find
        // it by view. A set from an earlier call is cancelled, so only one runs.
        Animator previous = ProgressAnimations.runningAnimators.put(search, animatorSet);
        if (previous != null) {
            previous.cancel();
        }
        animatorSet.addListener(new EmptyAnimatorListener());
        // A null interpolator, which ValueAnimator treats as linear, is passed to both children,
        // so the icon moves at a steady rate between offsets.
        animatorSet.setInterpolator(null);
        animatorSet.start();
    }

    public final void startScanAnimation() {
        // Instance entry point for the static version.
        startScanAnimation(this);
    }

    public void onDetachedFromWindow() {
        ConstraintIconPairBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        ConstraintLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The endless scan set is cancelled, and animations keyed under the root are cleared,
        // before super so the scan does not outlive the view.
        Animator scan = ProgressAnimations.runningAnimators.get(binding.secondIcon);
        if (scan != null) {
            scan.cancel();
        }
        ProgressAnimations.clearAnimations(root);
        super.onDetachedFromWindow();
    }

    public final void pauseScan() {
        ConstraintIconPairBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        AppCompatImageView search = binding.secondIcon;
        Intrinsics.checkNotNullExpressionValue(search, "binding.search");
        // Hands the moving icon to ProgressAnimations.pauseAnimation; this is the same view the
        // scan set is stored under.
        ProgressAnimations.pauseAnimation(search);
    }

    public final void resumeScan() {
        ConstraintIconPairBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        AppCompatImageView search = binding.secondIcon;
        Intrinsics.checkNotNullExpressionValue(search, "binding.search");
        // Counterpart of pauseScan for the same icon.
        ProgressAnimations.resumeAnimation(search);
    }

    /**
     * pause and resume only forward to pauseScan and resumeScan.
     */
    public final void pause() {
        pauseScan();
    }

    public final void resume() {
        resumeScan();
    }

    public final void setImage(@DrawableRes int resId) {
        ConstraintIconPairBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        // Changes only the first icon; the moving second icon keeps its image.
        binding.firstIcon.setImageResource(resId);
    }
}

/*
 * Footer view with a percent label, a progress bar on a 0 to 1000 scale and a step label, each of
 * which can be hidden through XML attributes. The constructor inflates and checks the layout,
 * hides spacer views that would sit next to gone views, and registers a PercentTextUpdater on the
 * bar. animateProgress cancels any running animator and starts a new one through
 * ProgressAnimations, keeping it in animator so pause, resume and the next call can reach it.
 * Detaching removes the bar's listener and clears the animations tracked under the root.
 */
package com.aldenex.smartcleaner.presentation.view;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;

import app.animation.AnimatedView;
import app.animation.EmptyAnimatorAction;
import app.animation.PercentTextUpdater;
import app.animation.ProgressAnimationEnd;

import app.ui.binding.ProgressFooterBinding;

import app.ui.common.ProgressAnimations;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressViewAnimation extends FrameLayout implements AnimatedView {
    /**
     * Set once in the constructor. Intrinsics.throwUninitializedPropertyAccessException always
     * throws, so the null assignment after each check never runs.
     */
    public ProgressFooterBinding binding;
    /**
     * Animator from the latest animateProgress call; null until the first call.
     */
    public Animator animator;
    public static final int zero = 0;

    public ProgressViewAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        // Inflated with no parent, so it is attached only by addView below.
        View view = LayoutInflater.from(context).inflate(R.layout.progress_footer, null, false);
        ProgressFooterBinding binding = null;
        // missingId follows the child being looked up, so the exception names the first absent
        // one, checked in the order percent, its margin, bar, step margin, step.
        int missingId = R.id.percent;
        TextView percent = ViewBindings.findChildViewById(view, R.id.percent);
        if (percent != null) {
            missingId = R.id.percent_progress_bar_margin;
            View firstDivider = ViewBindings.findChildViewById(view, R.id.percent_progress_bar_margin);
            if (firstDivider != null) {
                missingId = R.id.progress_bar;
                ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar);
                if (progressBar != null) {
                    missingId = R.id.progress_bar_step_margin;
                    View progressBarStepMargin = ViewBindings.findChildViewById(view, R.id.progress_bar_step_margin);
                    if (progressBarStepMargin != null) {
                        missingId = R.id.step;
                        TextView step = ViewBindings.findChildViewById(view, R.id.step);
                        if (step != null) {
                            binding = new ProgressFooterBinding((LinearLayout) view, percent, firstDivider, progressBar, progressBarStepMargin, step);
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null; getResourceName turns the id into its
        // resource name for the message.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        this.binding = binding;


        // The inflated LinearLayout becomes the only child of this FrameLayout.
        addView(binding.root);


        // Indices 0, 1 and 2 of attrIdsTriple toggle the percent, the progress bar and the step.
        // Each defaults to true, and true maps to VISIBLE (0), false to GONE (8).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.attrIdsTriple);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…ssViewAnimation\n        )");
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        View child = binding.percent;
        Intrinsics.checkNotNullExpressionValue(child, "binding.percent");
        child.setVisibility(typedArray.getBoolean(0, true) ? 0 : 8);

        binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        child = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(child, "binding.progressBar");
        child.setVisibility(typedArray.getBoolean(1, true) ? 0 : 8);

        binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        child = binding.step;
        Intrinsics.checkNotNullExpressionValue(child, "binding.step");
        child.setVisibility(typedArray.getBoolean(2, true) ? 0 : 8);

        // The margin between percent and progress bar stays only when both are visible.
        percentMargin:
        {
            // Example: with the percent hidden and the bar and step shown, this margin is hidden,
            // while the step margin below stays because the bar is visible.
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            child = binding.percent;
            Intrinsics.checkNotNullExpressionValue(child, "binding.percent");
            if (child.getVisibility() == 0) {
                binding = this.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                child = binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(child, "binding.progressBar");
                if (child.getVisibility() == 0) {
                    break percentMargin;
                }
            }

            binding = this.binding;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            child = binding.firstDivider;
            Intrinsics.checkNotNullExpressionValue(child, "binding.percentProgressBarMargin");
            child.setVisibility(8);
        }

        // The margin above the step stays only when the step and percent or progress bar are visible.
        stepMargin:
        {
            hideStepMargin:
            {
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                child = binding.percent;
                Intrinsics.checkNotNullExpressionValue(child, "binding.percent");
                // With the percent and the bar both hidden, control breaks out here, so the step
                // margin is hidden whatever the step's visibility.
                if (child.getVisibility() != 0) {
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }

                    child = binding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(child, "binding.progressBar");
                    if (child.getVisibility() != 0) {
                        break hideStepMargin;
                    }
                }

                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                child = binding.step;
                Intrinsics.checkNotNullExpressionValue(child, "binding.step");
                if (child.getVisibility() == 0) {
                    break stepMargin;
                }
            }

            binding = this.binding;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            child = binding.progressBarStepMargin;
            Intrinsics.checkNotNullExpressionValue(child, "binding.progressBarStepMargin");
            child.setVisibility(8);
        }

        binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        ContentLoadingProgressBar progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // The updater is registered through ProgressAnimations keyed by the bar;
        // onDetachedFromWindow removes the bar from progressListeners.
        ProgressAnimations.addProgressListener(progressBar, new PercentTextUpdater(this));

        binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        // A 0..1000 range holds tenths of a percent; setProgress divides by 10 to build the label.
        binding.progressBar.setMax(1000);
        // Returned once all three attribute reads are done.
        typedArray.recycle();
    }

    // Bit 2 of the mask starts from the current progress, bit 8 uses the default end callback.
    public static void animateProgress(ProgressViewAnimation animation, long durationMs, Function1 onAnimationEnd, int defaults) {
        int startProgress;

        if ((defaults & 2) != 0) {
            ProgressFooterBinding binding = animation.binding;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            startProgress = binding.progressBar.getProgress();
        } else {
            startProgress = 0;
        }

        // Bit 8 replaces the given callback, even a non-null one, with EmptyAnimatorAction.
        if ((defaults & 8) != 0) {
            onAnimationEnd = (Function1) EmptyAnimatorAction.INSTANCE;
        }

        // This check comes after the default is applied, so a null callback passes only when bit 8
        // is set and throws otherwise.
        Intrinsics.checkNotNullParameter(onAnimationEnd, "onEnd");
        Animator current = animation.animator;
        if (current != null) {
            // Listeners are removed before cancel because cancelling an Animator notifies its
            // listeners that it ended, which would run the old ProgressAnimationEnd callback.
            current.removeAllListeners();
        }
        Animator previous = animation.animator;
        if (previous != null) {
            previous.cancel();
        }
        ProgressFooterBinding binding = animation.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        ContentLoadingProgressBar progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // ProgressAnimations.animateProgress gets startProgress + 250, startProgress and half the
        // duration, while ProgressAnimationEnd gets the full duration and onEnd. With progress 400
        // and 2000 ms, these are 650, 400 and 1000 ms. The returned animator replaces the
        // cancelled one.
        animation.animator = ProgressAnimations.animateProgress(
                progressBar,
                startProgress + 250,
                startProgress,
                durationMs / 2,
                ProgressAnimations.createEaseInInterpolator(animation),
                new ProgressAnimationEnd(animation, durationMs, onAnimationEnd)
        );
    }

    /**
     * Forwards with the mask unchanged; playProgress below does the same.
     */
    public static void animateProgress$default(ProgressViewAnimation animation, long durationMs, Function1 onAnimationEnd, int defaults) {
        animateProgress(animation, durationMs, onAnimationEnd, defaults);
    }

    public static void playProgress(ProgressViewAnimation animation, long durationMs, Function1 onAnimationEnd, int defaults) {
        animateProgress(animation, durationMs, onAnimationEnd, defaults);
    }

    // Starts from the current progress; a null onAnimationEnd takes the default end callback.
    public final void animateProgress(long durationMs, Function1 onAnimationEnd) {
        // 10 is 2 | 8; a non-null callback keeps only bit 2.
        animateProgress(this, durationMs, onAnimationEnd, onAnimationEnd == null ? 10 : 2);
    }

    public final void animateProgress(long durationMs) {
        // Starts from the current progress with the empty end callback.
        animateProgress(durationMs, null);
    }

    /**
     * Pauses the stored animator, if there is one, then passes the root to
     * ProgressAnimations.pauseAnimations.
     */
    public final void pauseAnimation() {
        Animator current = animator;

        if (current != null) {
            current.pause();
        }

        ProgressFooterBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ProgressAnimations.pauseAnimations(root);
    }

    /**
     * Mirror of pauseAnimation, resuming in the same order.
     */
    public final void resumeAnimation() {
        Animator current = animator;

        if (current != null) {
            current.resume();
        }

        ProgressFooterBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ProgressAnimations.resumeAnimations(root);
    }

    /**
     * pause and resume only forward to pauseAnimation and resumeAnimation.
     */
    public final void pause() {
        pauseAnimation();
    }

    public final void resume() {
        resumeAnimation();
    }

    /**
     * Cleanup runs before super. The bar's entry is dropped from the static progressListeners map
     * so it no longer holds this view's bar, and then the animations under the root are cleared.
     */
    public void onDetachedFromWindow() {
        ProgressFooterBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        ContentLoadingProgressBar progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        ProgressAnimations.progressListeners.remove(progressBar);

        ProgressFooterBinding rootBinding = this.binding;

        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            rootBinding = null;
        }

        LinearLayout root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ProgressAnimations.clearAnimations(root);
        super.onDetachedFromWindow();
    }

    public final void setStepText(String step, String maxStep) {
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(maxStep, "maxStep");
        ProgressFooterBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        TextView stepView = binding.step;
        Context context = getContext();

        // Formats of_2nd_operation with step and maxStep as its two arguments, for example "2" and
        // "5".
        stepView.setText(context.getString(R.string.of_2nd_operation, new Object[]{step, maxStep}));
    }

    public final void resetStep() {
        // Shows step one of one.
        setStepText("1", "1");
    }

    /**
     * Returns the label that setProgress writes into.
     */
    public final TextView getPercent() {
        ProgressFooterBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        TextView percent = binding.percent;
        Intrinsics.checkNotNullExpressionValue(percent, "binding.percent");
        return percent;
    }

    /**
     * Returns the raw bar value in 0..1000, not the percent.
     */
    public final int getProgress() {
        ProgressFooterBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        return binding.progressBar.getProgress();
    }

    /**
     * Typed as a plain ProgressBar, but the instance is the layout's ContentLoadingProgressBar.
     */
    public final ProgressBar getProgressBar() {
        ProgressFooterBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        ContentLoadingProgressBar progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        return progressBar;
    }

    public final TextView getStep() {
        ProgressFooterBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        TextView step = binding.step;
        Intrinsics.checkNotNullExpressionValue(step, "binding.step");
        return step;
    }

    public final void setPercentProgressBarMargin(int height) {
        ProgressFooterBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        // Changes the existing layout params without requestLayout, so the new height, in pixels,
        // appears at the next layout pass.
        binding.firstDivider.getLayoutParams().height = height;

    }

    /**
     * Sets the bar first and then the label, so both show the same value.
     */
    public final void setProgress(int progress) {
        ProgressFooterBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        binding.progressBar.setProgress(progress);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        // With the max of 1000 set in the constructor, updateStep is 1000 / 10 / 100 = 1. Any max
        // below 1000 makes it 0, and the label then reads 0%.
        int updateStep = binding.progressBar.getMax() / 10 / 100;
        // Integer division drops the tenths: progress 537 gives 53 * 1, so "53%", and 999 gives
        // "99%".
        String text = progress / 10 * updateStep + "%";
        ProgressFooterBinding percentBinding = this.binding;

        if (percentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            percentBinding = null;
        }

        percentBinding.percent.setText(text);
    }
}

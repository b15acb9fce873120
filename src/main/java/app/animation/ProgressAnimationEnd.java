/*
 * Acts as an animator end callback that chains a further progress step on a
 * ProgressViewAnimation's footer bar. On invoke it reads the bar and its current progress from the
 * binding, calls ProgressAnimations.animateProgress with that progress plus 250, the current
 * progress, half of durationMillis and an ease-out interpolator built for the animation, and
 * stores the returned animator in animation.animator. The finished animator passed in is only
 * null-checked.
 */
package app.animation;

import android.animation.Animator;

import androidx.core.widget.ContentLoadingProgressBar;

import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;

import app.ui.binding.ProgressFooterBinding;
import app.ui.common.ProgressAnimations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Progress animation end listener: starts a new progress animation between the
 * current progress and 250 above it over half the duration, stores the new
 * animator and passes the provided onEnd callback on.
 */
public final class ProgressAnimationEnd extends Lambda implements Function1 {
    public final ProgressViewAnimation animation;
    public final long durationMillis;
    /**
     * Forwarded as the end callback of each animation this object starts.
     */
    public final Function1<Animator, Unit> onEnd;

    public ProgressAnimationEnd(ProgressViewAnimation animation, long durationMillis, Function1<? super Animator, Unit> onEnd) {
        super(1);
        this.animation = animation;
        this.durationMillis = durationMillis;
        this.onEnd = (Function1<Animator, Unit>) ((Function1) onEnd);
    }

    @Override
    public final Object invoke(Object animator) {
        Intrinsics.checkNotNullParameter((Animator) animator, "it");
        ProgressViewAnimation animation = this.animation;
        ProgressFooterBinding binding = animation.binding;
        // Each of the three binding reads throws UninitializedPropertyAccessException if the
        // binding has not been set yet.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ContentLoadingProgressBar progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        ProgressViewAnimation animation2 = this.animation;
        ProgressFooterBinding binding2 = animation2.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Example: progress 500 gives 750 here and 500 as the next argument; nothing in this
        // method clamps the sum to the bar's maximum.
        int progress = binding2.progressBar.getProgress() + 250;
        ProgressFooterBinding binding3 = this.animation.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Long division halves the duration, so both 1000 and 1001 give 500; the stored animator
        // replaces whatever animation.animator held before.
        animation.animator = ProgressAnimations.animateProgress(progressBar, progress, binding3.progressBar.getProgress(), this.durationMillis / 2, ProgressAnimations.createEaseOutInterpolator(this.animation), this.onEnd);
        return Unit.INSTANCE;
    }
}

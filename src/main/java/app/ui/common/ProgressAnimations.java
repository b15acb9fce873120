/*
 * Static helpers for view and progress-bar animation. A shared map from views to animators backs
 * pause, resume and clear, which work on one view or recurse through a ViewGroup down to its leaf
 * views. A second map collects listeners per progress bar. animateProgress builds, starts and
 * returns an integer ValueAnimator whose end callback runs only while the bar is attached. The
 * file also supplies two path interpolators, a plan-dependent delay and fixed circle offsets.
 */
package app.ui.common;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.core.view.ViewGroupKt;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.fragment.app.Fragment;

import app.animation.AnimatedView;

import com.aldenex.smartcleaner.presentation.screen.factory.BaseFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared static state. An animator entry, and the view it holds, stays until clearAnimation or
 * clearAnimations drops it.
 */
public final class ProgressAnimations {
    // Progress listeners registered per progress bar.
    public static final LinkedHashMap<ProgressBar, List<Function1<? super Integer, Unit>>> progressListeners = new LinkedHashMap<>();
    // Running animators keyed by the view they animate.
    public static final LinkedHashMap<View, Animator> animators = new LinkedHashMap<>();
    /**
     * Both names refer to the same map object as animators, so a change made through any of the
     * three is seen by all of them.
     */
    public static final LinkedHashMap<View, Animator> runningAnimators = animators, animatorsByView = animators;
    // Offsets of 17 points along a circle of radius 100.
    public static final float[] circleXOffsets;
    public static final float[] circleYOffsets;

    static {
        // Index i of the two arrays gives one point, moving in 22.5-degree steps. Indices 0 and 16
        // are both (-100, 0), so the path ends where it starts.
        circleXOffsets = ArraysKt.toFloatArray(new Float[]{-100.0F, -92.41F, -70.71F, -38.28F, 0.0F, 38.28F, 70.71F, 92.41F,
                100.0F, 92.41F, 70.71F, 38.28F, 0.0F, -38.28F, -70.71F, -92.41F, -100.0F});
        circleYOffsets = ArraysKt.toFloatArray(new Float[]{0.0F, -38.28F, -70.71F, -92.41F, -100.0F, -92.41F, -70.71F, -38.28F,
                0.0F, 38.28F, 70.71F, 92.41F, 100.0F, 92.41F, 70.71F, 38.28F, 0.0F});
    }

    /**
     * Returns 3000 when the app manager's plan reports a free plan and 6500 otherwise. The
     * fragment must be a BaseFragment, or the cast throws.
     */
    public static final long getRefreshDelay(Fragment baseFragment) {
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        if (((BaseFragment) baseFragment).getAppManager().plan.isFreePlan()) {
            return 3000L;
        }
        return 6500L;
    }

    public static final void addProgressListener(ProgressBar progressBar, Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The first listener for a bar creates that bar's list and later ones append to it. The
        // same listener added twice is therefore stored twice.
        if (progressListeners.get(progressBar) == null) {
            progressListeners.put(progressBar, new ArrayList<>());
        }
        List<Function1<? super Integer, Unit>> list = progressListeners.get(progressBar);
        if (list != null) {
            list.add(listener);
        }
    }

    /**
     * Returns the same cubic path curve, with control points (0.5, 0.871) and (0.55, 0.09),
     * whatever style is passed. The style is only null-checked.
     */
    public static final Interpolator createEaseInInterpolator(AnimatedView style) {
        Intrinsics.checkNotNullParameter(style, "<this>");
        style.toString();
        Interpolator interpolator = PathInterpolatorCompat.create(0.5F, 0.871F, 0.55F, 0.09F);
        Intrinsics.checkNotNullExpressionValue(interpolator, "create(.500f, .871f, .550f, .090f)");
        return interpolator;
    }

    /**
     * Does nothing when the view has no animator in the map.
     */
    public static final void pauseAnimation(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Animator animator = animators.get(view);
        if (animator != null) {
            animator.pause();
        }
    }

    // Pauses the animators of all leaf views in the hierarchy.
    public static final void pauseAnimations(ViewGroup group) {
        Intrinsics.checkNotNullParameter(group, "<this>");
        for (Iterator<View> iterator = ViewGroupKt.getChildren(group).iterator(); iterator.hasNext();) {
            View view = iterator.next();
            if (view instanceof ViewGroup) {
                pauseAnimations((ViewGroup) view);
                continue;
            }
            pauseAnimation(view);
        }
    }

    /**
     * Only removes the map entry. The animator is neither cancelled nor ended, so one that is
     * running keeps going.
     */
    public static final void clearAnimation(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        animators.remove(view);
    }

    // Forgets the animators of all leaf views in the hierarchy.
    public static final void clearAnimations(ViewGroup group) {
        Intrinsics.checkNotNullParameter(group, "<this>");
        for (Iterator<View> iterator = ViewGroupKt.getChildren(group).iterator(); iterator.hasNext();) {
            View view = iterator.next();
            if (view instanceof ViewGroup) {
                clearAnimations((ViewGroup) view);
                continue;
            }
            clearAnimation(view);
        }
    }

    /**
     * Counterpart of pauseAnimation, and it likewise does nothing for a view that has no map
     * entry.
     */
    public static final void resumeAnimation(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Animator animator = animators.get(view);
        if (animator != null) {
            animator.resume();
        }
    }

    // Resumes the animators of all leaf views in the hierarchy.
    public static final void resumeAnimations(ViewGroup group) {
        Intrinsics.checkNotNullParameter(group, "<this>");
        for (Iterator<View> iterator = ViewGroupKt.getChildren(group).iterator(); iterator.hasNext();) {
            View view = iterator.next();
            if (view instanceof ViewGroup) {
                resumeAnimations((ViewGroup) view);
                continue;
            }
            resumeAnimation(view);
        }
    }

    /**
     * Works like createEaseInInterpolator but with control points (0.2, 0.7) and (0.5, 0.01). The
     * style is only null-checked.
     */
    public static final Interpolator createEaseOutInterpolator(AnimatedView style) {
        Intrinsics.checkNotNullParameter(style, "<this>");
        style.toString();
        Interpolator interpolator = PathInterpolatorCompat.create(0.2F, 0.7F, 0.5F, 0.01F);
        Intrinsics.checkNotNullExpressionValue(interpolator, "create(.200f, .700f, .500f, .01f)");
        return interpolator;
    }

    /**
     * Animates values 0 through 1001 at a constant rate over 900 ms.
     */
    public static Animator animateProgressDefault(ProgressBar progressBar, Function1<? super Animator, Unit> onEnd) {
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        return animateProgress(progressBar, 1000, 0, 900L, linearInterpolator, onEnd);
    }

    /**
     * Must be called on a Looper thread, because ValueAnimator.start requires one.
     */
    public static final Animator animateProgress(final ProgressBar progressBar, int total, int from, long duration, TimeInterpolator timeInterpolator, final Function1<? super Animator, Unit> onEnd) {
        Intrinsics.checkNotNullParameter(timeInterpolator, "interpolator");
        Intrinsics.checkNotNullParameter(onEnd, "onEnd");
        // ofInt truncates interpolated values, so ending at total + 1 lets total itself show for a
        // stretch before the last frame. For example, total 1000 and from 0 run 0 to 1001.
        final ValueAnimator animator = ValueAnimator.ofInt(from, total + 1);
        animator.setDuration(duration);
        animator.setInterpolator(timeInterpolator);
        // Each frame's value is passed to a ProgressAnimatorListener built for this bar.
        animator.addUpdateListener(new ProgressAnimatorListener(progressBar));
        // Only the end callback does anything; the cancel, repeat and start callbacks only
        // null-check. Animator also calls onAnimationEnd after a cancel, so onEnd can run for a
        // cancelled animation.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public final void onAnimationCancel(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animator");
            }

            @Override
            public final void onAnimationRepeat(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animator");
            }

            @Override
            public final void onAnimationStart(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animator");
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animator");
                try {
                    // onEnd is skipped once the bar has left the window. Any exception it throws
                    // is logged and swallowed, so the end dispatch continues.
                    if (progressBar.isAttachedToWindow()) {
                        onEnd.invoke(animation);
                    }
                } catch (Exception e) {
                    Log.w("ProgressAnimations", "onEnd callback failed", e);
                }
            }
        });
        // The animator is started before it is returned, so the caller can cancel or pause it. It
        // is not entered into the animators map here.
        animator.start();
        return animator;
    }
}

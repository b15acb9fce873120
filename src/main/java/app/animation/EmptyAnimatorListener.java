/*
 * Animator listener whose four callbacks each only verify that the animator is non-null and then
 * return, so it can be attached where a listener is required but no reaction is wanted. Passing
 * null to any callback throws.
 */
package app.animation;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Default no-op [Animator.AnimatorListener]: does nothing for any callback
 * (start, end, cancel, repeat).
 */
public final class EmptyAnimatorListener implements Animator.AnimatorListener {
    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}

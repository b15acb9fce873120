/*
 * View-animation listener with empty start, repeat and end callbacks; unlike the animator
 * listeners it performs no null check on the argument.
 */
package app.animation;

import android.view.animation.Animation;

/**
 * Alternative no-op [Animation.AnimationListener]: does nothing (same as
 * [EmptyAnimationListener]).
 */
public final class EmptyAnimationListenerAlt implements Animation.AnimationListener {
    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}

package app.animation;

import android.view.animation.Animation;

/**
 * Default empty [Animation.AnimationListener]: all callbacks are empty, does
 * nothing.
 */
public final class EmptyAnimationListener implements Animation.AnimationListener {
    /**
     * Unlike EmptyAnimatorListener, nothing here checks for null, so a null animation is accepted.
     */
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

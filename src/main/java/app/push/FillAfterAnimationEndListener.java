/*
 * An animation listener that keeps an animation's final state once it ends. A null animation is
 * skipped, and any exception from setFillAfter is swallowed; start and repeat events are ignored.
 */
package app.push;

import android.view.animation.Animation;

public final class FillAfterAnimationEndListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationEnd(Animation animation) {
        try {
            if (animation != null) {
                animation.setFillAfter(true);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}

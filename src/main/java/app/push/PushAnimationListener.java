/*
 * When an animation ends, keeps its final state and finishes the held PushActivity. Any exception,
 * including one from finish, is swallowed, so the callback never throws. A null animation skips
 * only the fill-after step and the activity still finishes.
 */
package app.push;

import android.view.animation.Animation;

import com.aldenex.smartcleaner.presentation.notification.activity.PushActivity;

public final class PushAnimationListener implements Animation.AnimationListener {
    public final PushActivity activity;

    public PushAnimationListener(PushActivity pushActivity) {
        super();
        this.activity = pushActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        try {
            if (animation != null) {
                // Fill-after keeps the view at the animation's end state while the activity
                // finishes, instead of letting it revert to its start.
                animation.setFillAfter(true);
            }
            this.activity.finish();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}

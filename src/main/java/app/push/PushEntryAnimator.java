/*
 * When triggered, chooses an exit animation from PushUiConfig.position and plays it on the
 * activity's root view. A PushAnimationListener finishes the activity when the animation ends. The
 * root's click listener is then replaced with EmptyClickAction, so taps on the root after this do
 * nothing.
 */
package app.push;

import com.aldenex.smartcleaner.R;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.aldenex.smartcleaner.presentation.notification.activity.PushActivity;

import v0.Action;

import java.util.Objects;

public final class PushEntryAnimator extends Action {
    public final PushActivity activity;

    public PushEntryAnimator(PushActivity pushActivity) {
        super();
        this.activity = pushActivity;
    }

    @Override
    public final void onClick() {
        PushActivity activity = this.activity;
        Objects.requireNonNull(activity);
        int i2;

        // Ordinal 0 fades out and ordinal 1 slides out to the bottom. Any other Alignment constant
        // throws NoWhenBranchMatchedException, so adding a constant needs a case here.
        switch (PushUiConfig.position.ordinal()) {
            case 0:
                i2 = R.anim.push_fade_out;
                break;
            case 1:
                i2 = R.anim.push_slide_out_bottom;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        View root = activity.getRoot();
        Animation animation = AnimationUtils.loadAnimation(activity, i2);
        // loadAnimation's result is checked non-null before the listener is attached.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(animation, "it");
        animation.setAnimationListener(new PushAnimationListener(activity));
        // The listener is attached before the animation starts, so its end callback is not missed.
        root.startAnimation(animation);

        View clickRoot = activity.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clickRoot, "root");
        clickRoot.setOnClickListener(new EmptyClickAction());
    }
}

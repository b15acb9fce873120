/*
 * Last active step of the reveal chain on the diary screen. When the data container's animation
 * ends, it makes binding.listItem visible and plays list_item_reveal on it with a linear
 * interpolator. It attaches EmptyAnimationListener so that nothing follows. The repeat and start
 * callbacks are empty.
 */
package app.diary.ui;

import com.aldenex.smartcleaner.R;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.aldenex.smartcleaner.presentation.screen.feature.apps_diary.AppsDiaryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemRevealListener implements Animation.AnimationListener {
    public final AppsDiaryFragment fragment;

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    public ListItemRevealListener(AppsDiaryFragment appsDiaryFragment) {
        this.fragment = appsDiaryFragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Exceptions from the binding lookup or the animation start are caught and ignored,
        // leaving listItem in whatever state it had reached.
        try {
            View listItem = AppsDiaryFragment.getBinding(this.fragment).listItem;
            Intrinsics.checkNotNullExpressionValue(listItem, "binding.listItem");
            // 0 is View.VISIBLE. The view is shown first so the reveal plays on a visible view.
            listItem.setVisibility(0);
            View animatedView = AppsDiaryFragment.getBinding(this.fragment).listItem;
            Intrinsics.checkNotNullExpressionValue(animatedView, "binding.listItem");
            Context context = animatedView.getContext();
            Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.list_item_reveal);
            Intrinsics.checkNotNullExpressionValue(loadAnimation, "startAnimationAndSetCallback$lambda$18");
            loadAnimation.setAnimationListener(new EmptyAnimationListener());
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            loadAnimation.setInterpolator(linearInterpolator);
            animatedView.startAnimation(loadAnimation);
        } catch (Exception ignored) {
        }
    }
}

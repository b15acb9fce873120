/*
 * Middle step of a chained reveal on the diary screen. When the previous animation ends, it shows
 * binding.listItemDataContainer and plays list_item_reveal on it, then hands off to
 * ListItemRevealListener. That listener reveals listItem and ends the chain with
 * EmptyAnimationListener. Only the end callback does work.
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

public final class DataContainerRevealListener implements Animation.AnimationListener {
    public final AppsDiaryFragment fragment;

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    public DataContainerRevealListener(AppsDiaryFragment appsDiaryFragment) {
        this.fragment = appsDiaryFragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Any exception while reading the binding or starting the animation is caught and dropped,
        // so the chain stops at this step instead of crashing.
        try {
            View container = AppsDiaryFragment.getBinding(this.fragment).listItemDataContainer;
            Intrinsics.checkNotNullExpressionValue(container, "binding.listItemDataContainer");
            // Visibility 0 is View.VISIBLE. The view is made visible before the animation starts
            // so the reveal can be seen.
            container.setVisibility(0);
            View animatedView = AppsDiaryFragment.getBinding(this.fragment).listItemDataContainer;
            Intrinsics.checkNotNullExpressionValue(animatedView, "binding.listItemDataContainer");
            Context context = animatedView.getContext();
            Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.list_item_reveal);
            Intrinsics.checkNotNullExpressionValue(loadAnimation, "startAnimationAndSetCallback$lambda$18");
            loadAnimation.setAnimationListener(new ListItemRevealListener(this.fragment));
            // The linear interpolator is set in code and replaces whatever interpolator the
            // animation resource declares.
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            loadAnimation.setInterpolator(linearInterpolator);
            animatedView.startAnimation(loadAnimation);
        } catch (Exception ignored) {
        }
    }
}

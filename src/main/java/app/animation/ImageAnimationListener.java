/*
 * Bridges view-animation callbacks to stored one-argument actions and, on end, can chain a
 * follow-up coroutine. Each callback invokes its action with its own stored image view. When
 * delayMillis is positive, onAnimationEnd also looks up the lifecycle owner of endView and
 * launches WorkViewImageAnimationCoroutine in that owner's lifecycle scope, passing the remaining
 * stored values plus onEndAction. All fields are final and set once, so an instance replays the
 * same setup every time. Any Exception from an action or from the launch is caught and dropped
 * within that callback.
 */
package app.animation;

import android.view.animation.Animation;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * [Animation.AnimationListener] that passes a view to an action on each
 * callback.
 *
 * Logic:
 * - [onAnimationStart]: calls [onStartAction] with [startView].
 * - [onAnimationRepeat]: calls [onRepeatAction] with [repeatView].
 * - [onAnimationEnd]: calls [onEndAction] with [endView]; if [delayMillis] > 0
 *   and the view has a lifecycle owner, launches a
 *   [WorkViewImageAnimationCoroutine] in its lifecycle scope with the stored
 *   parameters.
 *
 * Exceptions thrown in any callback are ignored.
 */
public final class ImageAnimationListener implements Animation.AnimationListener {
    /**
     * Start, repeat and end actions are each paired with the view they receive; the pairs are
     * independent, so each callback may target a different view.
     */
    public final Function1 onStartAction;
    public final AppCompatImageView startView;
    public final Function1 onRepeatAction;
    public final AppCompatImageView repeatView;
    public final Function1 onEndAction;
    public final AppCompatImageView endView;
    /**
     * Serves both as the launch gate in onAnimationEnd and as the first coroutine argument; zero
     * or negative means no follow-up.
     */
    public final long delayMillis;
    /**
     * This field, not the Animation parameter of the callbacks, is what gets forwarded; the
     * callback parameters shadow its name but are never read.
     */
    public final WorkViewAnimation animation;
    public final int stepIndex;
    public final long intervalMillis;
    public final int fromValue;
    public final int toValue;
    public final Interpolator interpolator;
    public final Function1 onProgressTick;
    public final Function1 onFinished;

    public ImageAnimationListener(
            Function1 onStartAction,
            AppCompatImageView startView,
            Function1 onRepeatAction,
            AppCompatImageView repeatView,
            Function1 onEndAction,
            AppCompatImageView endView,
            long delayMillis,
            WorkViewAnimation animation,
            int stepIndex,
            long intervalMillis,
            int fromValue,
            int toValue,
            Interpolator interpolator,
            Function1 onProgressTick,
            Function1 onFinished
    ) {
        super();
        this.onStartAction = onStartAction;
        this.startView = startView;
        this.onRepeatAction = onRepeatAction;
        this.repeatView = repeatView;
        this.onEndAction = onEndAction;
        this.endView = endView;
        this.delayMillis = delayMillis;
        this.animation = animation;
        this.stepIndex = stepIndex;
        this.intervalMillis = intervalMillis;
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.interpolator = interpolator;
        this.onProgressTick = onProgressTick;
        this.onFinished = onFinished;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        try {
            // Runs before the delay check, so the end action fires even when no follow-up is
            // launched; if it throws, the catch below also skips the launch.
            this.onEndAction.invoke(this.endView);
            if (this.delayMillis > 0L) {
                // Returns null when no lifecycle owner is set on endView or its ancestors, in
                // which case nothing is launched.
                LifecycleOwner owner = ViewTreeLifecycleOwner.get(this.endView);
                if (owner != null) {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
                    if (lifecycleScope != null) {
                        // Bound to the owner's lifecycle scope, so the coroutine is cancelled when
                        // that lifecycle is destroyed; onEndAction is passed along as the last
                        // argument.
                        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WorkViewImageAnimationCoroutine(
                                this.delayMillis,
                                this.animation,
                                this.stepIndex,
                                this.intervalMillis,
                                this.fromValue,
                                this.toValue,
                                this.interpolator,
                                this.onProgressTick,
                                this.onFinished,
                                this.onEndAction
                        ));
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        try {
            this.onRepeatAction.invoke(this.repeatView);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        try {
            this.onStartAction.invoke(this.startView);
        } catch (Exception ignored) {
        }
    }
}

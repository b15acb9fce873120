package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.aldenex.smartcleaner.presentation.screen.success.SuccessFragment;

import kotlin.jvm.functions.Function1;

/**
 * End of the success screen's icon animation: runs the screen's callback (set with
 * navigateToSuccess) on the fragment, if it is still set and the fragment still attached.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final SuccessFragment fragment;

    public AnimationEndListener(SuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Function1<? super SuccessFragment, ?> callback = SuccessFragment.onDestroyCallback;
        if (callback != null && this.fragment.isAdded()) {
            callback.invoke(this.fragment);
        }
    }
}

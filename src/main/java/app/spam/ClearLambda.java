package app.spam;

import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Used by the info dialog in AnimationEndLambda. It tracks the retry with the
 * first-start flag, then updates animations.
 */
public final class ClearLambda extends Lambda implements Function0 {
    public final SpamFragment fragment;

    public ClearLambda(SpamFragment spamFragment) {
        super(0);
        this.fragment = spamFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.getAppManager().analytics.trackRetry(this.fragment.getMainViewModel().isFirstStart());
        SpamFragment.updateAnimations(this.fragment);
        return Unit.INSTANCE;
    }
}

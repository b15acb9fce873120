/*
 * No-argument function that asks the final-screen fragment it holds to play its intro animations
 * again each time it is invoked. It keeps no state of its own and returns Unit.
 */
package app.finalscreen;

import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FinalScreenRefreshAction extends Lambda implements Function0 {
    public final FinalScreenFragment fragment;

    public FinalScreenRefreshAction(FinalScreenFragment finalScreenFragment) {
        super(0);
        this.fragment = finalScreenFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FinalScreenFragment finalScreenFragment = this.fragment;
        int defaultValue = FinalScreenFragment.DEFAULT_VALUE;
        finalScreenFragment.playIntroAnimations();
        return Unit.INSTANCE;
    }
}

/*
 * Animation-end callback that only switches the booster phase to SHOW_INTER.
 */
package app.zalmenia;

import android.animation.Animator;

import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment;

import app.scan.ScanPhase;

public final class ShowInterstitialAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GameBoosterFragment fragment;

    public ShowInterstitialAction(GameBoosterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object animation) {
        Animator it = (Animator) animation;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        GameBoosterFragment gameBoosterFragment = this.fragment;
        int index = GameBoosterFragment.DEFAULT_INDEX;
        // Changing the phase is the only effect; observers of boosterState react to it.
        gameBoosterFragment.getViewModel().boosterState.setValue(ScanPhase.SHOW_INTER);
        return kotlin.Unit.INSTANCE;
    }
}

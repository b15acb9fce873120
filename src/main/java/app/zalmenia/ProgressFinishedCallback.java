package app.zalmenia;

import android.animation.Animator;

import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment;

import app.scan.ScanPhase;

/**
 * Runs when the scan's progress animation ends: the booster moves on to the list of games.
 */
public final class ProgressFinishedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GameBoosterFragment fragment;

    public ProgressFinishedCallback(GameBoosterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object animation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Animator) animation, "it");
        this.fragment.getViewModel().boosterState.setValue(ScanPhase.LIST);
        return kotlin.Unit.INSTANCE;
    }
}

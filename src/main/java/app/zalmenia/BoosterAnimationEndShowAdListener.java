/*
 * Runs when the booster animation ends and shows the info dialog, passing DialogCloseAction and
 * DialogApplyAction as its two callbacks.
 */
package app.zalmenia;

import android.animation.Animator;

import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment;

import app.ui.common.FragmentUtilsKt;

public final class BoosterAnimationEndShowAdListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GameBoosterFragment fragment;

    public BoosterAnimationEndShowAdListener(GameBoosterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object animation) {
        Animator it = (Animator) animation;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        GameBoosterFragment gameBoosterFragment = this.fragment;
        // Same dialog call as AnimationEndAction, differing only in the two callbacks it passes.
        FragmentUtilsKt.showInfoDialog(gameBoosterFragment, null, null, null, null, new DialogCloseAction(gameBoosterFragment), false, new DialogApplyAction(this.fragment));
        return kotlin.Unit.INSTANCE;
    }
}

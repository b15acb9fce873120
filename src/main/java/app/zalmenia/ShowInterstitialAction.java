package app.zalmenia;

import android.animation.Animator;

import com.aldenex.smartcleaner.presentation.screen.feature.game_booster.GameBoosterFragment;

import app.scan.ScanPhase;

public final class ShowInterstitialAction extends qf.m_2 implements pf.l_2 {
    public final GameBoosterFragment fragment;

    public ShowInterstitialAction(GameBoosterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object animation) {
        Animator it = (Animator) animation;
        qf.l_2.i(it, "it");
        GameBoosterFragment gameBoosterFragment = this.fragment;
        int index = GameBoosterFragment.DEFAULT_INDEX;
        gameBoosterFragment.getBoosterViewModel().boosterState.setValue(ScanPhase.SHOW_INTER);
        return df.t_2.a;
    }
}

package app.finalscreen;

import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenFragment;

import df.t_2;

import pf.a_2;

import qf.m_2;

/**
 * No-argument callback that replays the intro animations of the final screen it was built with.
 */
public final class FinalScreenRefreshAction extends m_2 implements a_2 {
    public final FinalScreenFragment fragment;

    public FinalScreenRefreshAction(FinalScreenFragment finalScreenFragment) {
        super(0);
        this.fragment = finalScreenFragment;
    }

    @Override // pf.a_2
    public final Object invoke() {
        FinalScreenFragment finalScreenFragment = this.fragment;
        int defaultValue = FinalScreenFragment.DEFAULT_VALUE;
        finalScreenFragment.playIntroAnimations();
        return t_2.a;
    }
}

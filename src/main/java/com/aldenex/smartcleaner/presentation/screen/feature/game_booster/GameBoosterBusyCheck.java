package com.aldenex.smartcleaner.presentation.screen.feature.game_booster;

import flow.ValueFlow;

import functions.Function0;

import runtime.ArityLambda;

import app.scan.ScanPhase;

/**
 * Reports whether the game booster is currently busy.
 */
public final class GameBoosterBusyCheck extends ArityLambda implements Function0 {
    public final GameBoosterFragment fragment;

    public GameBoosterBusyCheck(GameBoosterFragment gameBoosterFragment) {
        super(0);
        this.fragment = gameBoosterFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        GameBoosterFragment fragment = this.fragment;
        int defaultIndex = GameBoosterFragment.DEFAULT_INDEX;
        // True only for WORK or ACTIVE. Any other phase, including the initial null, gives false.
        return ((ValueFlow) fragment.getViewModel().getBoosterState()).getValue() == ScanPhase.WORK || ((ValueFlow) this.fragment.getViewModel().getBoosterState()).getValue() == ScanPhase.ACTIVE;
    }
}

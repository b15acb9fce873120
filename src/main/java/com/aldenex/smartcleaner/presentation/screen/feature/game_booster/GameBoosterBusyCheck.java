/*
 * Reports whether the game booster is busy. invoke reads the booster state of the fragment's view
 * model and returns true when it is WORK or ACTIVE, and false for any other phase or null.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.game_booster;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.scan.ScanPhase;

public final class GameBoosterBusyCheck extends Lambda implements Function0 {
    public final GameBoosterFragment fragment;

    public GameBoosterBusyCheck(GameBoosterFragment gameBoosterFragment) {
        super(0);
        this.fragment = gameBoosterFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        GameBoosterFragment fragment = this.fragment;
        int defaultIndex = GameBoosterFragment.DEFAULT_INDEX;
        // The == checks compare enum constants by identity, so a null state matches neither
        // constant and gives false.
        return ((StateFlow) fragment.getViewModel().getBoosterState()).getValue() == ScanPhase.WORK || ((StateFlow) this.fragment.getViewModel().getBoosterState()).getValue() == ScanPhase.ACTIVE;
    }
}

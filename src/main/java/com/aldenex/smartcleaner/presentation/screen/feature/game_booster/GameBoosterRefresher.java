package com.aldenex.smartcleaner.presentation.screen.feature.game_booster;

import core.Unit;

import functions.Function0;

import runtime.ArityLambda;

/**
 * Callback that restarts the fragment's animations. It returns Unit because its callback type
 * requires a value.
 */
public final class GameBoosterRefresher extends ArityLambda implements Function0 {
    public final GameBoosterFragment fragment;

    public GameBoosterRefresher(GameBoosterFragment gameBoosterFragment) {
        super(0);
        this.fragment = gameBoosterFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        GameBoosterFragment fragment = this.fragment;
        int defaultIndex = GameBoosterFragment.DEFAULT_INDEX;
        fragment.startAnimations();
        return Unit.INSTANCE;
    }
}

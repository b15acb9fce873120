/*
 * Wraps the fragment's startAnimations call as a no-argument function, so code that takes a
 * Function0 can restart the game booster animations and get Unit back.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.game_booster;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class GameBoosterRefresher extends Lambda implements Function0 {
    public final GameBoosterFragment fragment;

    public GameBoosterRefresher(GameBoosterFragment gameBoosterFragment) {
        super(0);
        this.fragment = gameBoosterFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        GameBoosterFragment fragment = this.fragment;
        int defaultIndex = GameBoosterFragment.DEFAULT_INDEX;
        // Runs synchronously on the calling thread.
        fragment.startAnimations();
        return Unit.INSTANCE;
    }
}

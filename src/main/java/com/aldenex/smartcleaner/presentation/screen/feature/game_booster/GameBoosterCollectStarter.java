package com.aldenex.smartcleaner.presentation.screen.feature.game_booster;

import androidx.lifecycle.LifecycleOwnerKt;

import core.Unit;

import coroutines.CoroutineBuilders;

import functions.Function0;

import runtime.ArityLambda;

public final class GameBoosterCollectStarter extends ArityLambda implements Function0 {
    public final GameBoosterFragment fragment;

    public GameBoosterCollectStarter(GameBoosterFragment gameBoosterFragment) {
        super(0);
        this.fragment = gameBoosterFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Launched in the fragment's lifecycle scope rather than the view's, so it is cancelled
        // only when the fragment itself is destroyed.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, 0, new GameBoosterDelayedAction(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}

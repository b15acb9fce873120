/*
 * When invoked, starts a coroutine in the fragment's lifecycle scope that runs
 * GameBoosterDelayedAction for the fragment. It returns Unit at once, without waiting for that
 * action to finish.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.game_booster;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class GameBoosterCollectStarter extends Lambda implements Function0 {
    public final GameBoosterFragment fragment;

    public GameBoosterCollectStarter(GameBoosterFragment gameBoosterFragment) {
        super(0);
        this.fragment = gameBoosterFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The lifecycle scope cancels the coroutine when the fragment's lifecycle is destroyed, so
        // the delayed action cannot outlive the fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GameBoosterDelayedActionKt.GameBoosterDelayedAction(this.fragment, continuation));
        return Unit.INSTANCE;
    }
}

/*
 * A no-argument callback that, when invoked, starts a DelayedSpamUpdate coroutine for the held
 * SpamFragment and returns Unit.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LifecycleLaunchAction extends Lambda implements Function0 {

    public final SpamFragment fragment;

    public LifecycleLaunchAction(SpamFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DelayedSpamUpdate block = new DelayedSpamUpdate(this.fragment);
        // The fragment's lifecycle scope cancels this coroutine when the fragment is destroyed,
        // and the default start mode schedules it right away.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}

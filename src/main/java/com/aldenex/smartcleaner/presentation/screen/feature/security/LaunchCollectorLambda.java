/*
 * A no-argument callback that, when invoked, launches ClearScanCoroutine for its SecurityFragment
 * in the fragment's lifecycle scope and returns Unit.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.security;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchCollectorLambda extends Lambda implements Function0 {
    public final SecurityFragment fragment;

    public LaunchCollectorLambda(SecurityFragment securityFragment) {
        super(0);
        this.fragment = securityFragment;
    }

    @Override
    public final Object invoke() {
        // Because it uses the lifecycle scope, the coroutine is cancelled when the fragment's
        // lifecycle is destroyed. DEFAULT start schedules it at once on the scope's dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearScanCoroutine(this.fragment, null));
        return Unit.INSTANCE;
    }
}

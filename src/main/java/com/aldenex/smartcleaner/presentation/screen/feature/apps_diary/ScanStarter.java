/*
 * Launches a coroutine in the fragment's lifecycle scope that runs HideProgressContinuation for
 * the fragment, and returns at once without waiting for it. The back handler passes it to the exit
 * dialog.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ScanStarter extends Lambda implements kotlin.jvm.functions.Function0 {
    public final AppsDiaryFragment fragment;

    public ScanStarter(AppsDiaryFragment appsDiaryFragment) {
        super(0);
        this.fragment = appsDiaryFragment;
    }

    @Override
    public final Object invoke() {
        // Tied to the fragment's lifecycle scope, so the coroutine is cancelled when the fragment
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HideProgressContinuation(this.fragment).invoke(continuation));
        return Unit.INSTANCE;
    }
}

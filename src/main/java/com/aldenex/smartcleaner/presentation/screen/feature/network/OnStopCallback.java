/*
 * Stop action for the stop-feature prompt: invoke launches StopFeatureCoroutine with the
 * back-press callback and the fragment, then returns Unit without waiting for it to finish.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.network;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class OnStopCallback extends Lambda implements Function0 {
    public final NetworkFragment fragment;
    public final OnBackPressedCallback callback;

    @Override
    public final Object invoke() {
        // Runs in the fragment's lifecycle scope, not the view's, so the coroutine is cancelled
        // only when the fragment itself is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StopFeatureCoroutine(callback, fragment, null));
        return Unit.INSTANCE;
    }

    public OnStopCallback(NetworkFragment fragment, OnBackPressedCallback callback) {
        super(0);
        this.fragment = fragment;
        this.callback = callback;
    }
}

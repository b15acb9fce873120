package com.aldenex.smartcleaner.presentation.screen.feature.network;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import base.Unit;

import coroutines.CoroutineBuilders;

import functions.Function0;

import internal.Lambda;

/**
 * Stop handler for the back-press prompt; the lifecycle scope cancels StopFeatureCoroutine if the
 * fragment is destroyed first.
 */
public final class OnStopCallback extends Lambda implements Function0 {
    public final NetworkFragment fragment;
    public final OnBackPressedCallback callback;

    @Override
    public final Object invoke() {
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new StopFeatureCoroutine(callback, fragment, null), 3);
        return Unit.INSTANCE;
    }

    public OnStopCallback(NetworkFragment fragment, OnBackPressedCallback callback) {
        super(0);
        this.fragment = fragment;
        this.callback = callback;
    }
}

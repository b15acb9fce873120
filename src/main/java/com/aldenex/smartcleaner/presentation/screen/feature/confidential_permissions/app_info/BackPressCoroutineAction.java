/*
 * No-argument action that AddBackCallbackAction hands to the stop-feature listener. Each call
 * starts a coroutine bound to the app-info fragment's lifecycle, then returns Unit immediately.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.app_info;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Passes AppInfoBackPressCoroutine, with this fragment and its back callback, to BuildersKt.launch in the
 * fragment's lifecycle scope.
 */
public final class BackPressCoroutineAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The back callback received by the back-press handler. It is kept so the coroutine gets that
     * exact instance.
     */
    public final OnBackPressedCallback callback;
    public final AppInfoFragment fragment;

    public BackPressCoroutineAction(AppInfoFragment appInfoFragment, OnBackPressedCallback onBackPressedCallback) {
        super(0);
        this.fragment = appInfoFragment;
        this.callback = onBackPressedCallback;
    }

    @Override
    public final Unit invoke() {
        // lifecycleScope cancels this coroutine when the fragment is destroyed. The Job that
        // launch returns is discarded.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppInfoBackPressCoroutine(callback, fragment, null));
        return Unit.INSTANCE;
    }
}

/*
 * Builds a no-argument Kotlin function object for the confidential-permissions screen. Each call
 * starts one coroutine and then returns Unit without waiting for that coroutine to finish.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Passes ConfidentialPermissionsBackPressCoroutine, with the callback and fragment, to BuildersKt.launch in
 * the fragment's lifecycle scope, so the work follows that lifecycle.
 */
public final class BackPressCallbackAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The back-press callback and the fragment are kept so the launched coroutine receives the
     * same instances that were given to the constructor.
     */
    public final OnBackPressedCallback callback;
    public final ConfidentialPermissionsFragment fragment;

    public BackPressCallbackAction(ConfidentialPermissionsFragment confidentialPermissionsFragment, OnBackPressedCallback onBackPressedCallback) {
        super(0);
        this.fragment = confidentialPermissionsFragment;
        this.callback = onBackPressedCallback;
    }

    @Override
    public final Unit invoke() {
        // lifecycleScope cancels the coroutine once the fragment's lifecycle is destroyed. The Job
        // that launch returns is dropped, so only that scope can cancel this run.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfidentialPermissionsBackPressCoroutine(callback, fragment, null));
        return Unit.INSTANCE;
    }
}

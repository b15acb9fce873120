package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import zf.f_2;

/**
 * Passes ConfidentialPermissionsBackPressCoroutine, with the callback and fragment, to f_2.g in
 * the fragment's lifecycle scope, so the work follows that lifecycle.
 */
public final class BackPressCallbackAction extends Lambda implements Function0<Unit> {
    public final OnBackPressedCallback callback;
    public final ConfidentialPermissionsFragment fragment;

    public BackPressCallbackAction(ConfidentialPermissionsFragment confidentialPermissionsFragment, OnBackPressedCallback onBackPressedCallback) {
        super(0);
        this.fragment = confidentialPermissionsFragment;
        this.callback = onBackPressedCallback;
    }

    @Override
    public final Unit invoke() {
        f_2.g(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new ConfidentialPermissionsBackPressCoroutine(callback, fragment, null), 3);
        return Unit.INSTANCE;
    }
}

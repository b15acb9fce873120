package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.app_info;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import zf.f_2;

/**
 * Passes AppInfoBackPressCoroutine, with this fragment and its back callback, to f_2.g in the
 * fragment's lifecycle scope.
 */
public final class BackPressCoroutineAction extends Lambda implements Function0<Unit> {
    public final OnBackPressedCallback callback;
    public final AppInfoFragment fragment;

    public BackPressCoroutineAction(AppInfoFragment appInfoFragment, OnBackPressedCallback onBackPressedCallback) {
        super(0);
        this.fragment = appInfoFragment;
        this.callback = onBackPressedCallback;
    }

    @Override
    public final Unit invoke() {
        f_2.g(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new AppInfoBackPressCoroutine(callback, fragment, null), 3);
        return Unit.INSTANCE;
    }
}

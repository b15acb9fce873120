/*
 * Gives a no-argument predicate that answers whether the fragment's view model currently reports
 * ScreenState.Analyzing.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.model.ScreenState;

public final class ResultStatePredicate extends Lambda<Boolean> implements Function0<Boolean> {
    public final ConfidentialPermissionsFragment fragment;

    public ResultStatePredicate(ConfidentialPermissionsFragment confidentialPermissionsFragment) {
        super(0);
        this.fragment = confidentialPermissionsFragment;
    }

    @Override
    public final Boolean invoke() {
        // The StateFlow's current value is read synchronously at call time. Every other state
        // yields false.
        return Boolean.valueOf(((StateFlow) fragment.getViewModel3().getStateFlow()).getValue() instanceof ScreenState.Analyzing);
    }
}

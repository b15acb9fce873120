/*
 * A zero-argument function bound to a FeatureMoreFragment; invoke inspects the screen view model's
 * state flow and boxes the answer as a Boolean.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.more;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import state.ScreenState;

// Tells whether the screen state is ACTIVE or WORKS.
public final class FeatureMoreActiveOrWorkingCheck extends Lambda implements Function0 {
    public final FeatureMoreFragment this$0;

    public FeatureMoreActiveOrWorkingCheck(FeatureMoreFragment outer) {
        super(0);
        this.this$0 = outer;
    }

    @Override
    public final Object invoke() {
        FeatureMoreFragment fragment = this.this$0;
        int idx = FeatureMoreFragment.unset;
        // Enum values are compared by identity; the flow is read a second time only when the first
        // value is not ACTIVE, and any other state, or null, gives false.
        return ((StateFlow) fragment.getScreenViewModel().getScreenState()).getValue() == ScreenState.ACTIVE
                || ((StateFlow) this.this$0.getScreenViewModel().getScreenState()).getValue() == ScreenState.WORKS;
    }
}

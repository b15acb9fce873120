/*
 * A zero-argument function bound to a FeatureMoreFragment whose invoke performs two steps in a
 * fixed order and returns Unit.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.more;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Finishes the animations and passes the back press on to the activity.
public final class FeatureMoreBackPressAction2 extends Lambda implements Function0 {
    public final FeatureMoreFragment this$0;

    public FeatureMoreBackPressAction2(FeatureMoreFragment outer) {
        super(0);
        this.this$0 = outer;
    }

    @Override
    public final Object invoke() {
        FeatureMoreFragment.finishAnimations(this.this$0);
        // requireActivity throws IllegalStateException if the fragment is detached; the dispatcher
        // then runs its enabled callbacks or the activity's default back handling.
        this.this$0.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}

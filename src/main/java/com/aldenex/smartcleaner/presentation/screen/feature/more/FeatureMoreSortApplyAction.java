/*
 * A zero-argument function bound to a FeatureMoreFragment that copies state between two of the
 * fragment's view models and returns Unit.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.more;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Passes the main view model's sort type on and finishes the animations.
public final class FeatureMoreSortApplyAction extends Lambda implements Function0 {
    public final FeatureMoreFragment this$0;

    public FeatureMoreSortApplyAction(FeatureMoreFragment outer) {
        super(0);
        this.this$0 = outer;
    }

    @Override
    public final Object invoke() {
        // The sort type is read from the main view model when invoke runs and is stored into the
        // other view model's sortSelection before the animations are finished.
        this.this$0.getViewModel().sortSelection.set(this.this$0.getMainViewModel().getSortType());
        FeatureMoreFragment.finishAnimations(this.this$0);
        return Unit.INSTANCE;
    }
}

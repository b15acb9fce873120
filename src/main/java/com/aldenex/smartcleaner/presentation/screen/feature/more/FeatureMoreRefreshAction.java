/*
 * A zero-argument function bound to a FeatureMoreFragment; invoke calls the fragment's
 * startAnimations and returns Unit, so all of its work lives in that method.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.more;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeatureMoreRefreshAction extends Lambda implements Function0 {
    public final FeatureMoreFragment this$0;

    public FeatureMoreRefreshAction(FeatureMoreFragment outer) {
        super(0);
        this.this$0 = outer;
    }

    @Override
    public final Object invoke() {
        FeatureMoreFragment fragment = this.this$0;
        int idx = FeatureMoreFragment.unset;
        fragment.startAnimations();
        return Unit.INSTANCE;
    }
}

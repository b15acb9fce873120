package com.aldenex.smartcleaner.presentation.screen.feature.main;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import zf.f_2;

// Launches the delayed action in the fragment's lifecycle scope.
public final class FeatureMainScanLauncher extends Lambda implements Function0 {
    public final FeatureMainFragment this$0;

    public FeatureMainScanLauncher(FeatureMainFragment outer) {
        super(0);
        this.this$0 = outer;
    }

    @Override
    public final Object invoke() {
        f_2.g(LifecycleOwnerKt.getLifecycleScope(this.this$0), null, 0, new FeatureMainDelayedAction(this.this$0, null), 3);
        return Unit.INSTANCE;
    }
}

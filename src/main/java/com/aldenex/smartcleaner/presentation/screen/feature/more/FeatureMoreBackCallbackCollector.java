package com.aldenex.smartcleaner.presentation.screen.feature.more;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import zf.f_2;

// Launches the back press action in the fragment's lifecycle scope.
public final class FeatureMoreBackCallbackCollector extends Lambda implements Function0 {
    public final OnBackPressedCallback $backCallback;
    public final FeatureMoreFragment this$0;

    public FeatureMoreBackCallbackCollector(FeatureMoreFragment outer, OnBackPressedCallback callback) {
        super(0);
        this.this$0 = outer;
        this.$backCallback = callback;
    }

    @Override
    public final Object invoke() {
        f_2.g(LifecycleOwnerKt.getLifecycleScope(this.this$0), null, 0, new FeatureMoreBackPressAction(this.$backCallback, this.this$0, null), 3);
        return Unit.INSTANCE;
    }
}

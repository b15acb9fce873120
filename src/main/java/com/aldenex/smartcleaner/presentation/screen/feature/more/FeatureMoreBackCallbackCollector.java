/*
 * A zero-argument function that holds a back-press callback and its FeatureMoreFragment; on invoke
 * it starts FeatureMoreBackPressAction with both in a coroutine and returns Unit straight away.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.more;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Launches the back press action in the fragment's lifecycle scope.
public final class FeatureMoreBackCallbackCollector extends Lambda implements Function0 {
    /**
     * Captured at construction and handed unchanged to the back-press action each time invoke
     * runs.
     */
    public final OnBackPressedCallback $backCallback;
    public final FeatureMoreFragment this$0;

    public FeatureMoreBackCallbackCollector(FeatureMoreFragment outer, OnBackPressedCallback callback) {
        super(0);
        this.this$0 = outer;
        this.$backCallback = callback;
    }

    @Override
    public final Object invoke() {
        // Each invoke launches a new coroutine in the fragment's lifecycle scope, which cancels it
        // when that lifecycle is destroyed; the lambda ignores the scope argument and passes on
        // only the continuation.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FeatureMoreBackPressActionKt.FeatureMoreBackPressAction(this.$backCallback, this.this$0, continuation));
        return Unit.INSTANCE;
    }
}

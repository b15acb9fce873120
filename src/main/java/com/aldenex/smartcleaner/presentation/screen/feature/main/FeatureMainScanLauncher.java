/*
 * A zero-argument function that starts FeatureMainDelayedAction as a coroutine for its
 * FeatureMainFragment and returns Unit without waiting for it to finish.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.main;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Launches the delayed action in the fragment's lifecycle scope.
public final class FeatureMainScanLauncher extends Lambda implements Function0 {
    public final FeatureMainFragment this$0;

    public FeatureMainScanLauncher(FeatureMainFragment outer) {
        super(0);
        this.this$0 = outer;
    }

    @Override
    public final Object invoke() {
        // The lifecycle scope cancels the coroutine when the fragment's lifecycle is destroyed;
        // the empty context and default start schedule it at once on the scope's own dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeatureMainDelayedAction(this.this$0, null));
        return Unit.INSTANCE;
    }
}

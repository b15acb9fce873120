/*
 * Invokes the wrapped function and casts its result to ViewModelStoreOwner. FeatureMainFragment
 * wraps it in a lazy, so it runs once and the three Owner getters share the owner it returns.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.main;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerGetter extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 initializer;

    public ViewModelOwnerGetter(kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.initializer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.initializer.invoke();
    }
}

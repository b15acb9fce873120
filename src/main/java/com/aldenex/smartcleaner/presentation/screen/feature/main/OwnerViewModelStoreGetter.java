/*
 * Returns the ViewModelStore of the lazily resolved owner; FeatureMainFragment uses it to keep the
 * feature view model in the fragment's own store.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.main;

import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreGetter extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy ownerLazy;

    public OwnerViewModelStoreGetter(kotlin.Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}

/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the lazy on the first call;
 * the lazy's value must be a ViewModelStoreOwner or the cast fails.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam.settings;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    public OwnerStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }
}

package com.aldenex.smartcleaner.presentation.screen.settings;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Store source for the view-model lazy. The owner is taken from ownerLazy each time this is
 * invoked.
 */
public final class StoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public StoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }
}

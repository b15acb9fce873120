/*
 * Returns the ViewModelStore of the lazily resolved owner, so the ViewModel is kept in that
 * owner's store.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.security;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OwnerViewModelStoreProvider extends Lambda implements Function0 {

    public final Lazy lazyOwner;

    public OwnerViewModelStoreProvider(final Lazy $lazyOwner) {
        super(0);
        this.lazyOwner = $lazyOwner;
    }

    @Override
    public final ViewModelStore invoke() {
        // The Lazy's value must be a ViewModelStoreOwner, or the cast throws.
        final ViewModelStore viewModelStore = ((androidx.lifecycle.ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
        return viewModelStore;
    }
}

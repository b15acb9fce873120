/*
 * Returns the ViewModelStore of the lazily resolved owner, forcing the lazy if needed; in
 * NoInternetFragment the owner is the fragment, so the ViewModel lives in that fragment's own
 * store.
 */
package com.aldenex.smartcleaner.presentation.screen.no_internet;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class NoInternetFragment$StoreProvider extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    public NoInternetFragment$StoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }

}

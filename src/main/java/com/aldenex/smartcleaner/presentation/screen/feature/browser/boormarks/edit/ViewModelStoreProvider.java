/*
 * Returns the ViewModelStore of the lazily resolved owner, so the view model is kept in that
 * owner's store.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.edit;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        // The first call here forces the shared Lazy, and later calls reuse the owner it cached.
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}

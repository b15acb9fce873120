/*
 * Returns the ViewModelStore of the lazily resolved owner, so the bookmarks view model lives in
 * that owner's store.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BookmarksFragment$ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public BookmarksFragment$ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}

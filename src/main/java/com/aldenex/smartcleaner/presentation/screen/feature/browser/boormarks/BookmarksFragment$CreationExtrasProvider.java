/*
 * Supplies the creation extras for the bookmarks view model. It uses the owner's default extras
 * when the owner offers a default factory, and CreationExtras.Empty otherwise. The owner comes
 * from the same lazy the store and factory providers read.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BookmarksFragment$CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public BookmarksFragment$CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Resolves the shared lazy owner. An owner that is not a
        // HasDefaultViewModelProviderFactory gives no extras.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        }
        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        // Null extras also fall back to Empty.
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}

/*
 * Picks the ViewModelProvider.Factory for the bookmarks view model. It uses the owner's default
 * factory when the owner provides one, and the fragment's own default factory otherwise. The owner
 * is read from the lazy the store and extras providers share.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarksFragment$FactoryProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;
    /**
     * Fragment whose default factory is the fallback.
     */
    public final Fragment $this_viewModels;

    public BookmarksFragment$FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        ViewModelProvider.Factory factory = null;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        }
        // Covers an owner that is not a HasDefaultViewModelProviderFactory, and one that returns a
        // null factory.
        if (factory == null) {
            factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        // Throws, quoting the source expression, if the fallback also gives null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}

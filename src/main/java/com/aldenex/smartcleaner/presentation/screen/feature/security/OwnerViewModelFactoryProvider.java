/*
 * Chooses the factory for a fragment-scoped ViewModel: the lazily resolved owner's default factory
 * if the owner provides one, otherwise the fragment's own default factory. The owner is resolved
 * only when invoke first runs, which happens when the ViewModel is first requested.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.security;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OwnerViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy lazyOwner;

    public OwnerViewModelFactoryProvider(final Fragment fragment, final Lazy lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Reading the Lazy's value here triggers resolving the owner, which in SecurityFragment
        // goes through OwnerProvider and FragmentProvider.
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();

        final HasDefaultViewModelProviderFactory result;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            result = (HasDefaultViewModelProviderFactory) owner;
        } else {
            result = null;
        }

        // Falls back to the fragment's own factory when the owner provides none.
        ViewModelProvider.Factory factory;
        if (result == null || (factory = result.getDefaultViewModelProviderFactory()) == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        // Throws NullPointerException if both sources yielded null, so callers never receive a
        // null factory.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}

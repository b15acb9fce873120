/*
 * Supplies the ViewModel factory. It uses the owner's default factory when the owner offers a
 * non-null one, and otherwise the fragment's own default factory.
 */
package com.aldenex.smartcleaner.presentation.screen.feature_launch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Falls back to the fragment's own factory when the owner provides none
        if (hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        // Whichever branch ran must have produced a non-null factory, or this check throws.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}

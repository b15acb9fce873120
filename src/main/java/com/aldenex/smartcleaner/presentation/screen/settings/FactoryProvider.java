package com.aldenex.smartcleaner.presentation.screen.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Prefers the owner's default factory. If the owner does not implement
        // HasDefaultViewModelProviderFactory, or its factory is null, the fragment's own default
        // factory is used instead.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        boolean z = owner instanceof HasDefaultViewModelProviderFactory;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (!z) {
            owner = null;
        }
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = (HasDefaultViewModelProviderFactory) owner;
        if (hasDefaultViewModelProviderFactory2 != null) {
            hasDefaultViewModelProviderFactory = hasDefaultViewModelProviderFactory2;
        }
        ViewModelProvider.Factory factoryProducer;
        if (hasDefaultViewModelProviderFactory == null || (factoryProducer = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            factoryProducer = this.fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(factoryProducer, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factoryProducer;
    }
}

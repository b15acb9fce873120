/*
 * Picks the view model factory for an owner held in a shared Lazy. It uses the owner's default
 * factory when the owner implements HasDefaultViewModelProviderFactory and returns one, and
 * otherwise falls back to the fragment's own default factory. NetworkFragment passes itself as the
 * fragment and a Lazy that resolves to itself, so in that use both paths end at the same fragment.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.network;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public FactoryProducer(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        HasDefaultViewModelProviderFactory factory;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factory = null;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // Short-circuit keeps getDefaultViewModelProviderFactory from being called on a null
        // factory; a null result from the owner also falls back to the fragment.
        if (factory == null || (defaultViewModelProviderFactory = factory.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        }
        // A null factory here throws a NullPointerException rather than being returned.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}

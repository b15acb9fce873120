/*
 * Produces creation extras from an owner held in a shared Lazy. The owner's default extras are
 * used when it implements HasDefaultViewModelProviderFactory and returns non-null; in every other
 * case the result is CreationExtras.Empty.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.network;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda implements Function0 {
    public final Lazy owner;

    public CreationExtrasProducer(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy resolves the owner now, at view model creation, not when this producer
        // is built.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        boolean hasFactory = storeOwner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factory;
        if (hasFactory) {
            factory = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factory = null;
        }
        if (factory != null) {
            extras = factory.getDefaultViewModelCreationExtras();
        }
        // Never returns null: a non-factory owner or null extras both yield the empty instance.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}

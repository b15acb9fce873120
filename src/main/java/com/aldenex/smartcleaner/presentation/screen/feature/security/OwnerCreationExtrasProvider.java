/*
 * Supplies creation extras from a lazily resolved ViewModelStoreOwner: the owner's default extras
 * when it offers them, CreationExtras.Empty otherwise. Going through the Lazy delays resolving the
 * owner until the ViewModel is first requested.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.security;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OwnerCreationExtrasProvider extends Lambda implements Function0 {

    public final Lazy lazyOwner;

    public OwnerCreationExtrasProvider(final Lazy $lazyOwner) {
        super(0);
        this.lazyOwner = $lazyOwner;
    }

    @Override
    public final CreationExtras invoke() {
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        // Owners that do not implement HasDefaultViewModelProviderFactory add no extras; both that
        // case and a null result end in the empty extras.
        HasDefaultViewModelProviderFactory extra = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        final CreationExtras result = extra != null ? extra.getDefaultViewModelCreationExtras() : null;
        if (result == null) {
            return CreationExtras.Empty.INSTANCE;
        } else {
            return result;
        }
    }
}

/*
 * Provides creation extras for a view model whose owner is resolved lazily, falling back to empty
 * extras when the owner offers none.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerCreationExtrasGetter extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        // Reading the lazy resolves the owner on first use; later calls get the cached owner.
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();

        final HasDefaultViewModelProviderFactory defaultFactory = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner
                : null;

        final CreationExtras creationExtras = defaultFactory != null
                ? defaultFactory.getDefaultViewModelCreationExtras()
                : null;

        // Empty extras are returned in two cases: the owner does not implement
        // HasDefaultViewModelProviderFactory, or it returns null extras. The result is therefore
        // never null.
        return creationExtras == null
                ? CreationExtras.Empty.INSTANCE
                : creationExtras;
    }

    public OwnerCreationExtrasGetter(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }
}

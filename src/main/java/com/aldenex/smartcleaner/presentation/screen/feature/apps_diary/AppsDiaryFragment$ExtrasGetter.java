/*
 * Supplies creation extras for AppsDiaryFragment's own view model from the lazily resolved store
 * owner, and resolves that lazy on its first call.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

public final class AppsDiaryFragment$ExtrasGetter extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy $ownerLazy;

    public AppsDiaryFragment$ExtrasGetter(kotlin.Lazy lazy) {
        super(0);
        this.$ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        }
        // Falls back to CreationExtras.Empty when the owner does not implement
        // HasDefaultViewModelProviderFactory or returns null extras, so the result is never null.
        if (hasDefaultViewModelProviderFactory == null || (creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()) == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}

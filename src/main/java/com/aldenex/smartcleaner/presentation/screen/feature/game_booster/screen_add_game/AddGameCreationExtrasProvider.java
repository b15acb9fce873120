/*
 * Supplies the creation extras for AddGameFragment's view model lazy. invoke takes the owner from
 * the shared lazy and returns that owner's default creation extras when it provides defaults.
 * Otherwise it returns CreationExtras.Empty, so the result is never null.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AddGameCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public AddGameCreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reading the lazy resolves the owner on first use. The same lazy feeds the store and
        // factory providers, so all three see one owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}

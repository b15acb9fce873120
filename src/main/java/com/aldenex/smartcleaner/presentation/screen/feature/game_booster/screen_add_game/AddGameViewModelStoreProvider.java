/*
 * Supplies the ViewModelStore for AddGameFragment's view model. It resolves the owner from the
 * shared lazy and returns that owner's store, so the view model lives as long as the store does.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game;


import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AddGameViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public AddGameViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}

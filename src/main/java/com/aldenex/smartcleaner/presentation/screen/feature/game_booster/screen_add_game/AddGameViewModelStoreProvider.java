package com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game;

import android.support.v4.media.ViewModelStoreHelper;

import core.Lazy;

import functions.Function0;

import runtime.ArityLambda;

public final class AddGameViewModelStoreProvider extends ArityLambda implements Function0 {
    public final Lazy lazy;

    public AddGameViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Reading the lazy here resolves the owner on first use. The store is then taken from that
        // owner.
        return ViewModelStoreHelper.viewModelStoreOf(this.lazy, "owner.viewModelStore");
    }
}

/*
 * Invokes the wrapped provider and casts the result to ViewModelStoreOwner for the owner lazy. A
 * result that is not an owner throws ClassCastException.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AddGameStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public AddGameStoreOwnerProvider(Function0 function0) {
        super(0);
        this.provider = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}

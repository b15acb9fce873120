/*
 * Returns the view-model store of the owner in ownerLazy on each invoke; for the game booster
 * fragment that owner is the fragment itself.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.game_booster;

import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }

    public OwnerViewModelStoreProvider(kotlin.Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}

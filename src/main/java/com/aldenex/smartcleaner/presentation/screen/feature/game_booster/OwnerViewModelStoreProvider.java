package com.aldenex.smartcleaner.presentation.screen.feature.game_booster;

import qf.m_2;

/**
 * Returns the store of the lazily resolved owner. The first call triggers the owner lookup.
 */
public final class OwnerViewModelStoreProvider extends m_2 implements pf.a_2 {
    public final df.d_2 ownerLazy;

    @Override
    public final Object invoke() {
        return android.support.v4.media.a_2.b(this.ownerLazy, "owner.viewModelStore");
    }

    public OwnerViewModelStoreProvider(df.d_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}

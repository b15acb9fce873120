package com.aldenex.smartcleaner.presentation.screen.feature.main;

import qf.m_2;

/**
 * Reads the ViewModelStore of the owner held in ownerLazy, which is the fragment here.
 */
public final class OwnerViewModelStoreGetter extends m_2 implements pf.a_2 {
    public final df.d_2 ownerLazy;

    public OwnerViewModelStoreGetter(df.d_2 lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return android.support.v4.media.a_2.b(this.ownerLazy, "owner.viewModelStore");
    }
}

package com.aldenex.smartcleaner.presentation.screen.feature.spam.settings;

import df.d_2;

import pf.a_2;

import qf.m_2;

/**
 * Supplies the store of the owner held in ownerLazy, so settingsViewModel lives in that owner's
 * store.
 */
public final class OwnerStoreProvider extends m_2 implements a_2 {

    public final d_2 ownerLazy;

    public OwnerStoreProvider(d_2 lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return android.support.v4.media.a_2.b(ownerLazy, "owner.viewModelStore");
    }
}

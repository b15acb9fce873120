package com.aldenex.smartcleaner.presentation.screen.feature.game_booster;

import androidx.lifecycle.ViewModelStoreOwner;

import qf.m_2;

/**
 * Casts the wrapped provider's result. A value that isn't a ViewModelStoreOwner throws
 * ClassCastException.
 */
public final class ViewModelStoreOwnerProvider extends m_2 implements pf.a_2 {
    public final pf.a_2 provider;

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }

    public ViewModelStoreOwnerProvider(pf.a_2 provider) {
        super(0);
        this.provider = provider;
    }
}

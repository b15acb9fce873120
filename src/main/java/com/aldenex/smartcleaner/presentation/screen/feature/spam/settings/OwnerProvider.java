package com.aldenex.smartcleaner.presentation.screen.feature.spam.settings;

import androidx.lifecycle.ViewModelStoreOwner;

import pf.a_2;

import qf.m_2;

/**
 * Casts the wrapped provider's result. A result that is not a ViewModelStoreOwner throws
 * ClassCastException.
 */
public final class OwnerProvider extends m_2 implements a_2 {

    public final a_2 provider;

    public OwnerProvider(a_2 function0) {
        super(0);
        this.provider = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}

package com.aldenex.smartcleaner.presentation.screen.feature.main;

import androidx.lifecycle.ViewModelStoreOwner;

import qf.m_2;

/**
 * Casts the wrapped supplier's result to ViewModelStoreOwner. Any other result throws
 * ClassCastException.
 */
public final class ViewModelOwnerGetter extends m_2 implements pf.a_2 {
    public final pf.a_2 initializer;

    public ViewModelOwnerGetter(pf.a_2 function0) {
        super(0);
        this.initializer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.initializer.invoke();
    }
}

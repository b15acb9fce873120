package com.aldenex.smartcleaner.presentation.screen.feature.spam;

import pf.a_2;

import qf.m_2;

/**
 * Stateless zero-argument function that always returns true, so one shared INSTANCE is enough.
 */
public final class TrueSupplier extends m_2 implements a_2 {
    public static final TrueSupplier INSTANCE;
    static {
        INSTANCE = new TrueSupplier();
    }

    public TrueSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return true;
    }
}

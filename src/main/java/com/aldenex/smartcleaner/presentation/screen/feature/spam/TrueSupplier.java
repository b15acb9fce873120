/*
 * A shared, stateless no-argument callback whose invoke always returns Boolean true; use INSTANCE
 * rather than creating new copies.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TrueSupplier extends Lambda implements Function0 {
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

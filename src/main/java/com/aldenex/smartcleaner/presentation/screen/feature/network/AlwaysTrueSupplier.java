/*
 * A stateless supplier that returns Boolean.TRUE on every call; NetworkFragment passes INSTANCE as
 * the condition to listenForStopFeature.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.network;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueSupplier extends Lambda implements Function0 {
    public static final AlwaysTrueSupplier INSTANCE = new AlwaysTrueSupplier();

    public AlwaysTrueSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}

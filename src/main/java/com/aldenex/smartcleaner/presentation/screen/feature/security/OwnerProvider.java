/*
 * Adapts any no-argument producer into a ViewModelStoreOwner supplier by invoking it on each call
 * and casting the result; a producer that returns another type fails with ClassCastException.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.security;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OwnerProvider extends Lambda implements Function0 {

    public final Function0 provider;

    public OwnerProvider(final Function0 $provider) {
        super(0);
        this.provider = $provider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}

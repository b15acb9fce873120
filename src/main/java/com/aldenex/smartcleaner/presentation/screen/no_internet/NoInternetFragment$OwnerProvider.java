/*
 * Calls the wrapped provider and casts its result to ViewModelStoreOwner, which throws
 * ClassCastException for a non-owner; NoInternetFragment runs this inside a lazy, so it runs once
 * per fragment.
 */
package com.aldenex.smartcleaner.presentation.screen.no_internet;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoInternetFragment$OwnerProvider extends Lambda implements Function0 {

    public final Function0 provider;

    public NoInternetFragment$OwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }

}

/*
 * Wraps another provider and casts its result to ViewModelStoreOwner, so a value that is not an
 * owner fails here with a ClassCastException.
 */
package com.aldenex.smartcleaner.presentation.screen.feature_launch;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public OwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}

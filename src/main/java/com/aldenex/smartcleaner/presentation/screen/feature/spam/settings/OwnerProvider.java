/*
 * Calls the wrapped supplier and returns its result cast to ViewModelStoreOwner; a result of any
 * other type throws ClassCastException, so the supplier must produce an owner.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam.settings;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {

    public final Function0 provider;

    public OwnerProvider(Function0 function0) {
        super(0);
        this.provider = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}

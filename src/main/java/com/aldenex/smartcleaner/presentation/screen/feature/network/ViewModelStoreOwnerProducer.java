/*
 * Calls a wrapped producer and casts its result to ViewModelStoreOwner, so a producer returning
 * anything else fails with ClassCastException. NetworkFragment builds its lazy owner from this.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.network;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreOwnerProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}

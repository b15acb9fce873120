/*
 * Returns the ViewModelStore of the owner held in a shared Lazy, resolving that owner on first
 * use; NetworkFragment shares the Lazy with its extras and factory producers.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.network;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }

    public ViewModelStoreProducer(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}

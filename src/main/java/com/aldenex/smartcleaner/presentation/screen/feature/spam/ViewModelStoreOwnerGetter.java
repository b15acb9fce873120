/*
 * Adapts an owner producer into a ViewModelStoreOwner supplier: each invoke calls the producer and
 * casts its result, so a producer returning another type fails with ClassCastException.
 * SpamFragment wraps it in a lazy, so the result is reused after the first successful call.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerGetter extends Lambda implements Function0 {
    public final Function0 ownerGetter;

    @Override
    public final Object invoke() {
        final Function0 ownerProducer = this.ownerGetter;

        final ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ownerProducer.invoke();

        return viewModelStoreOwner;
    }

    public ViewModelStoreOwnerGetter(Function0 function0) {
        super(0);
        this.ownerGetter = function0;
    }
}

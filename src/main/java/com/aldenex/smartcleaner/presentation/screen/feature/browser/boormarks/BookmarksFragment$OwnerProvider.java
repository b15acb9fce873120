/*
 * Adapts an owner-producing function into one that returns a ViewModelStoreOwner.
 * BookmarksFragment wraps it in a lazy, so the owner is produced once and shared.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BookmarksFragment$OwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public BookmarksFragment$OwnerProvider(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}

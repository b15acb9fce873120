/*
 * Returns the view-model store of the lazily resolved owner, resolving the owner on the first
 * call. The owner must implement ViewModelStoreOwner, or the cast throws.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }

    public OwnerViewModelStoreGetter(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }
}

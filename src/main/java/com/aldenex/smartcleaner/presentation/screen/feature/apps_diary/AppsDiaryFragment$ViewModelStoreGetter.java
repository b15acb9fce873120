/*
 * Returns the view-model store of the lazily resolved owner, and resolves the lazy on the first
 * call, so AppsDiaryViewModel is kept in that owner's store.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary;

import kotlin.jvm.internal.Lambda;

public final class AppsDiaryFragment$ViewModelStoreGetter extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy $ownerLazy;

    public AppsDiaryFragment$ViewModelStoreGetter(kotlin.Lazy lazy) {
        super(0);
        this.$ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.$ownerLazy.getValue()).getViewModelStore();
    }
}

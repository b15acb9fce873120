/*
 * Turns another zero-argument function into a ViewModelStoreOwner supplier by calling it and
 * casting the result; a result that is not a store owner fails here with ClassCastException.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class AppsDiaryFragment$OwnerProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 $provider;

    public AppsDiaryFragment$OwnerProvider(kotlin.jvm.functions.Function0 provider) {
        super(0);
        this.$provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$provider.invoke();
    }
}

/*
 * Wraps another provider and casts its result to ViewModelStoreOwner; a result that is not an
 * owner makes the cast throw ClassCastException. The game booster fragment wraps FragmentProvider
 * with it.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.game_booster;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 provider;

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }

    public ViewModelStoreOwnerProvider(kotlin.jvm.functions.Function0 provider) {
        super(0);
        this.provider = provider;
    }
}

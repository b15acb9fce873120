/*
 * Picks the view-model factory for AppsDiaryFragment's own view model. It uses the lazily resolved
 * owner's default factory when the owner offers one, and otherwise the fragment's default factory.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppsDiaryFragment$ViewModelFactoryGetter extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * The fallback source for a factory when the owner gives none.
     */
    public final Fragment $fragment;
    public final kotlin.Lazy $ownerLazy;

    public AppsDiaryFragment$ViewModelFactoryGetter(Fragment fragment, kotlin.Lazy lazy) {
        super(0);
        this.$fragment = fragment;
        this.$ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        }
        // The fallback covers two cases: the owner does not implement
        // HasDefaultViewModelProviderFactory, or its factory is null.
        if (hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            factory = this.$fragment.getDefaultViewModelProviderFactory();
        }
        // Throws with the Kotlin null-check message if the fragment's factory is also null, so the
        // returned factory is never null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}

package com.aldenex.smartcleaner.presentation.screen.feature.game_booster;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import qf.l_2;
import qf.m_2;

/**
 * Supplies the factory for the fragment-scoped model. It prefers the owner's default factory and
 * falls back to the fragment's own.
 */
public final class OwnerViewModelFactoryProvider extends m_2 implements pf.a_2 {
    public final Fragment fragment;
    public final df.d_2 ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.ownerLazy);
        HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory defaultFactory = null;
        if (factory != null) {
            defaultFactory = factory.getDefaultViewModelProviderFactory();
        }
        // Covers owners that don't implement HasDefaultViewModelProviderFactory, and owners whose
        // factory comes back null.
        if (defaultFactory == null) {
            defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
        }

        // A null factory at this point is rejected before it reaches the view model lazy.
        l_2.h(defaultFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return defaultFactory;
    }

    public OwnerViewModelFactoryProvider(Fragment fragment, df.d_2 ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}

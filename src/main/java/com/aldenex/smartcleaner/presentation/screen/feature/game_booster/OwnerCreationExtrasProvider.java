package com.aldenex.smartcleaner.presentation.screen.feature.game_booster;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import qf.m_2;

/**
 * Supplies creation extras for the fragment-scoped model. The result is never null.
 */
public final class OwnerCreationExtrasProvider extends m_2 implements pf.a_2 {
    public final df.d_2 ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.ownerLazy);
        // An owner without a default factory, or one that returns null extras, gets
        // CreationExtras.Empty instead.
        HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras extras = null;
        if (factory != null) {
            extras = factory.getDefaultViewModelCreationExtras();
        }
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

    public OwnerCreationExtrasProvider(df.d_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}

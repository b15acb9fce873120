package com.aldenex.smartcleaner.presentation.screen.feature.spam.settings;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import df.d_2;

import pf.a_2;

import qf.m_2;

public final class OwnerCreationExtrasProvider extends m_2 implements a_2 {

    public final d_2 ownerLazy;

    public OwnerCreationExtrasProvider(d_2 lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt._access$viewModels$lambda_1(ownerLazy);
        // An owner without a default factory, or one returning null extras, falls back to
        // CreationExtras.Empty. So this never returns null.
        HasDefaultViewModelProviderFactory owner2 = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras defaultViewModelCreationExtras = owner2 != null ? owner2.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}

package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import qf.m_2;

public final class AppsDiaryFragment$ExtrasGetter extends m_2 implements pf.a_2 {
    public final df.d_2 $ownerLazy;

    public AppsDiaryFragment$ExtrasGetter(df.d_2 lazy) {
        super(0);
        this.$ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        ViewModelStoreOwner owner = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.$ownerLazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        }
        if (hasDefaultViewModelProviderFactory == null || (creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()) == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}

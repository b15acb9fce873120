package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import qf.l_2;
import qf.m_2;

public final class AppsDiaryFragment$ViewModelFactoryGetter extends m_2 implements pf.a_2 {
    public final Fragment $fragment;
    public final df.d_2 $ownerLazy;

    public AppsDiaryFragment$ViewModelFactoryGetter(Fragment fragment, df.d_2 lazy) {
        super(0);
        this.$fragment = fragment;
        this.$ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.$ownerLazy);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        }
        if (hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            factory = this.$fragment.getDefaultViewModelProviderFactory();
        }
        l_2.h(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}

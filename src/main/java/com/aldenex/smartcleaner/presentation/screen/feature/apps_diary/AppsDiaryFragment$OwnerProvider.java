package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary;

import androidx.lifecycle.ViewModelStoreOwner;

import qf.m_2;

public final class AppsDiaryFragment$OwnerProvider extends m_2 implements pf.a_2 {
    public final pf.a_2 $provider;

    public AppsDiaryFragment$OwnerProvider(pf.a_2 provider) {
        super(0);
        this.$provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$provider.invoke();
    }
}

package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.j_2;

import qf.m_2;

public final class AppsDiaryFragment$ViewModelFactoryProvider extends m_2 implements pf.a_2 {
    public final Fragment fragment;

    public AppsDiaryFragment$ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return j_2.b(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}

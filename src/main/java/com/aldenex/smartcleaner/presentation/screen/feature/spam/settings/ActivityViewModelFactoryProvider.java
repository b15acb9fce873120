package com.aldenex.smartcleaner.presentation.screen.feature.spam.settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.j_2;

import pf.a_2;

import qf.m_2;

/**
 * Supplies the default factory for the activity-scoped mainViewModel. The fragment is read only
 * when invoked.
 */
public final class ActivityViewModelFactoryProvider extends m_2 implements a_2 {

    public final Fragment fragment;

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return j_2.b(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}

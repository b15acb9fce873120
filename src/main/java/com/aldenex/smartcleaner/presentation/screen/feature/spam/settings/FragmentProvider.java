package com.aldenex.smartcleaner.presentation.screen.feature.spam.settings;

import androidx.fragment.app.Fragment;

import pf.a_2;

import qf.m_2;

/**
 * Returns the fragment itself, which makes this fragment the owner for settingsViewModel.
 */
public final class FragmentProvider extends m_2 implements a_2 {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}

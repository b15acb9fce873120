package com.aldenex.smartcleaner.presentation.screen.feature.game_booster;

import androidx.fragment.app.Fragment;

import qf.m_2;

/**
 * Supplies this fragment as the owner, which scopes the models to the fragment.
 */
public final class FragmentProvider extends m_2 implements pf.a_2 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

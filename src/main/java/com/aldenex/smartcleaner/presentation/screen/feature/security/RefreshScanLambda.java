package com.aldenex.smartcleaner.presentation.screen.feature.security;

import android.content.Context;

import df.t_2;

import pf.a_2;

import qf.l_2;
import qf.m_2;

public final class RefreshScanLambda extends m_2 implements a_2 {
    public final SecurityFragment fragment;

    public RefreshScanLambda(SecurityFragment securityFragment) {
        super(0);
        this.fragment = securityFragment;
    }

    @Override
    public final Object invoke() {
        // Animations start before the view model call; requireContext throws if the fragment is no
        // longer attached.
        this.fragment.startAnimations();
        SecurityViewModel securityViewModel = this.fragment.getViewModel();
        Context requireContext = this.fragment.requireContext();
        l_2.h(requireContext, "requireContext()");
        securityViewModel.pauseScan(false, requireContext);
        return t_2.a;
    }
}

package com.aldenex.smartcleaner.presentation.screen.feature.spam;

import df.t_2;

import pf.a_2;

import qf.m_2;

/**
 * Zero-argument action that restarts the animations of the fragment it was built with.
 */
public final class RefreshAction extends m_2 implements a_2 {

    public final SpamFragment fragment;

    public RefreshAction(SpamFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.startAnimations();
        return t_2.a;
    }
}

package com.aldenex.smartcleaner.presentation.screen.feature.security;

import cg.u_2;

import pf.a_2;

import qf.m_2;

import app.state.ListState;

/**
 * Reports true only when the current scan state is Cancelled or Failed; other states give false.
 */
public final class ScanInProgressCheck extends m_2 implements a_2 {
    public final SecurityFragment fragment;

    public ScanInProgressCheck(SecurityFragment securityFragment) {
        super(0);
        this.fragment = securityFragment;
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(((u_2) this.fragment.getViewModel().getScanState()).getValue() instanceof ListState.Cancelled || ((u_2) this.fragment.getViewModel().getScanState()).getValue() instanceof ListState.Failed);
    }
}

package com.aldenex.smartcleaner.presentation.screen.feature.spam;

import androidx.lifecycle.LifecycleOwnerKt;

import df.t_2;

import pf.a_2;

import qf.m_2;

import zf.f_2;

public final class LifecycleLaunchAction extends m_2 implements a_2 {

    public final SpamFragment fragment;

    public LifecycleLaunchAction(SpamFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The block runs in the fragment's own lifecycle scope, not its view's, so it is tied to
        // the fragment's lifetime.
        DelayedSpamUpdate block = new DelayedSpamUpdate(this.fragment, null);
        f_2.g(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, 0, block, 3);
        return t_2.a;
    }
}

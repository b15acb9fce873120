package com.aldenex.smartcleaner.presentation.screen.feature.security;

import androidx.lifecycle.LifecycleOwnerKt;

import df.t_2;

import pf.a_2;

import qf.m_2;

import zf.f_2;

public final class LaunchCollectorLambda extends m_2 implements a_2 {
    public final SecurityFragment fragment;

    public LaunchCollectorLambda(SecurityFragment securityFragment) {
        super(0);
        this.fragment = securityFragment;
    }

    @Override
    public final Object invoke() {
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed.
        f_2.g(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, 0, new ClearScanCoroutine(this.fragment, null), 3);
        return t_2.a;
    }
}

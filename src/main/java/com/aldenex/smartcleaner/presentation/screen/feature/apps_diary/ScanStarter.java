package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary;

import androidx.lifecycle.LifecycleOwnerKt;

import df.t_2;

import qf.m_2;

import zf.f_2;

public final class ScanStarter extends m_2 implements pf.a_2 {
    public final AppsDiaryFragment fragment;

    public ScanStarter(AppsDiaryFragment appsDiaryFragment) {
        super(0);
        this.fragment = appsDiaryFragment;
    }

    @Override
    public final Object invoke() {
        f_2.g(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, 0, new HideProgressContinuation(this.fragment, null), 3);
        return t_2.a;
    }
}

package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary;

import cg.u_2;

import qf.m_2;

import state.DiaryState;

public final class IsScanningCheck extends m_2 implements pf.a_2 {
    public final AppsDiaryFragment fragment;

    public IsScanningCheck(AppsDiaryFragment appsDiaryFragment) {
        super(0);
        this.fragment = appsDiaryFragment;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(((u_2) this.fragment.getViewModel2().getState()).getValue() instanceof DiaryState.Loading);
    }
}

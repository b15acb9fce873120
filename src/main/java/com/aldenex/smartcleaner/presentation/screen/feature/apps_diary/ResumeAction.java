package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary;

import df.t_2;

import qf.m_2;

public final class ResumeAction extends m_2 implements pf.a_2 {
    public final AppsDiaryFragment fragment;

    public ResumeAction(AppsDiaryFragment appsDiaryFragment) {
        super(0);
        this.fragment = appsDiaryFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.startAnimations();
        return t_2.a;
    }
}

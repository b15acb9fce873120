/*
 * Reports whether the diary state is Loading at the moment of the call. The exit dialog uses it to
 * ask whether a scan is still running, and the state is read fresh each time.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Lambda;

import state.DiaryState;

public final class IsScanningCheck extends Lambda implements kotlin.jvm.functions.Function0 {
    public final AppsDiaryFragment fragment;

    public IsScanningCheck(AppsDiaryFragment appsDiaryFragment) {
        super(0);
        this.fragment = appsDiaryFragment;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(((StateFlow) this.fragment.getViewModel2().getState()).getValue() instanceof DiaryState.Loading);
    }
}

/*
 * Restarts the fragment's scan and progress animations; the back handler gives it to the exit
 * dialog after pausing them.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ResumeAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final AppsDiaryFragment fragment;

    public ResumeAction(AppsDiaryFragment appsDiaryFragment) {
        super(0);
        this.fragment = appsDiaryFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.startAnimations();
        return Unit.INSTANCE;
    }
}

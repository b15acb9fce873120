/*
 * Passed by ProgressAnimationEndAction to the info dialog. It copies the first-start flag from the
 * activity's MainActivityViewModel into dataState and then restarts the animations.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.app_info;

import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateProgressAction extends Lambda<Unit> implements Function0<Unit> {
    public final AppInfoFragment fragment;

    public UpdateProgressAction(AppInfoFragment appInfoFragment) {
        super(0);
        this.fragment = appInfoFragment;
    }

    @Override
    public final Unit invoke() {
        // Reading fragment.viewModel triggers the lazy creation, so the fragment must be attached.
        // The flag is read at call time, not cached.
        fragment.getViewModel().dataState.setValue(((MainActivityViewModel) fragment.viewModel.getValue()).isFirstStart());
        AppInfoFragment.startAnimations(fragment);
        return Unit.INSTANCE;
    }
}

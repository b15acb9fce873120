/*
 * Restarts the app-info animations, then sends a back press through the activity's dispatcher.
 * ProgressAnimationEndAction passes it to the info dialog.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.app_info;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishAction extends Lambda<Unit> implements Function0<Unit> {
    public final AppInfoFragment fragment;

    public FinishAction(AppInfoFragment appInfoFragment) {
        super(0);
        this.fragment = appInfoFragment;
    }

    @Override
    public final Unit invoke() {
        AppInfoFragment.startAnimations(fragment);
        // Going through the dispatcher gives registered, enabled callbacks the press before the
        // default back handling. requireActivity throws if the fragment is detached.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}

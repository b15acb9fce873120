/*
 * No-argument action that resumes both app-info animations. AddBackCallbackAction hands it to the
 * stop-feature listener together with the back-press coroutine action.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.app_info;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResumeAnimationsAction extends Lambda<Unit> implements Function0<Unit> {
    public final AppInfoFragment fragment;

    public ResumeAnimationsAction(AppInfoFragment appInfoFragment) {
        super(0);
        this.fragment = appInfoFragment;
    }

    @Override
    public final Unit invoke() {
        fragment.resumeAnimations();
        return Unit.INSTANCE;
    }
}

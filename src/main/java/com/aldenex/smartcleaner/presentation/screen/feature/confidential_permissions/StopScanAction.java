/*
 * Gives a no-argument callback that resumes the confidential-permissions fragment's animations and
 * returns Unit. Nothing in it stops a scan directly.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StopScanAction extends Lambda<Unit> implements Function0<Unit> {
    public final ConfidentialPermissionsFragment fragment;

    public StopScanAction(ConfidentialPermissionsFragment confidentialPermissionsFragment) {
        super(0);
        this.fragment = confidentialPermissionsFragment;
    }

    @Override
    public final Unit invoke() {
        fragment.resumeAnimations();
        return Unit.INSTANCE;
    }
}

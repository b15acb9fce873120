package com.aldenex.smartcleaner.presentation.screen.feature.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Whether the stop dialog's "stop" still applies: the run is still on screen.
 */
public final class StopDialogConfirmAction extends Lambda<Boolean> implements Function0<Boolean> {
    public final FeatureMainFragment fragment;

    public StopDialogConfirmAction(FeatureMainFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Boolean invoke() {
        return this.fragment.isAdded();
    }
}

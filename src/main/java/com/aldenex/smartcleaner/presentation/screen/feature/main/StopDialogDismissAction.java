/*
 * Runs when the stop dialog's continue is chosen: it unpauses the feature view model's run,
 * passing the fragment's context, and then restarts the fragment's animations, in that order. It
 * returns Unit, as a Function0 does.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The stop dialog's "continue": the run and its animations go on.
 */
public final class StopDialogDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final FeatureMainFragment fragment;

    public StopDialogDismissAction(FeatureMainFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.getFeatureViewModel().setPaused(false, this.fragment.requireContext());
        this.fragment.startAnimations();
        return Unit.INSTANCE;
    }
}

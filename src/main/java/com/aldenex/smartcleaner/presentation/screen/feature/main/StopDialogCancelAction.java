package com.aldenex.smartcleaner.presentation.screen.feature.main;

import androidx.activity.OnBackPressedCallback;

import app.ui.common.FragmentUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The stop dialog's "stop": the run is cancelled (nothing is recorded) and the tool is left.
 */
public final class StopDialogCancelAction extends Lambda<Unit> implements Function0<Unit> {
    public final FeatureMainFragment fragment;

    public StopDialogCancelAction(FeatureMainFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.getFeatureViewModel().cancelled = true;
        OnBackPressedCallback callback = this.fragment.backPressedCallback;
        if (callback != null) {
            callback.setEnabled(false);
        }
        FragmentUtilsKt.navigateBack(this.fragment, false);
        return Unit.INSTANCE;
    }
}

package com.aldenex.smartcleaner.presentation.screen.feature.main;

import androidx.activity.OnBackPressedCallback;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        // After the dialog has closed (200 ms), on to the main screen, which leaves the tool.
        FeatureMainFragment fragment = this.fragment;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FeatureMainDelayedActionKt.FeatureMainDelayedAction(fragment, continuation));
        return Unit.INSTANCE;
    }
}

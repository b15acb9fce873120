package com.aldenex.smartcleaner.presentation.screen.final_screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The skip dialog's continue button: the dialog closes and the final screen stays.
 */
public final class SkipDialogDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final FinalScreenFragment fragment;

    public SkipDialogDismissAction(FinalScreenFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}

package com.aldenex.smartcleaner.presentation.screen.final_screen;

import app.ui.common.FragmentUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The skip dialog's home button: the final screen is left for the main screen.
 */
public final class SkipDialogButtonAction extends Lambda<Unit> implements Function0<Unit> {
    public final FinalScreenFragment fragment;

    public SkipDialogButtonAction(FinalScreenFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        FragmentUtilsKt.navigateToMoreScreen(this.fragment);
        return Unit.INSTANCE;
    }
}

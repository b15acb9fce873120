/*
 * A no-argument callback that, when invoked, simulates a tap on the final screen's action button,
 * so that button's own click listener runs as if the user pressed it.
 */
package com.aldenex.smartcleaner.presentation.screen.final_screen;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FinalScreenClickAction extends Lambda implements Function0 {
    public final FinalScreenFragment fragment;

    public FinalScreenClickAction(FinalScreenFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FinalScreenFragment.access$getBinding(this.fragment).actionButton.performClick();
        return Unit.INSTANCE;
    }
}

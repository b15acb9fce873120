/*
 * A no-argument callback that chooses where the final screen navigates next, based on a flag in
 * the fragment's arguments, and returns Unit so Kotlin callers can use it as a Function0.
 */
package com.aldenex.smartcleaner.presentation.screen.final_screen;

import android.os.Bundle;

import app.ui.common.FragmentUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FinalScreenStartAction extends Lambda implements Function0 {
    public final FinalScreenFragment fragment;

    public FinalScreenStartAction(FinalScreenFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        boolean moreScreen = false;
        Bundle arguments = this.fragment.getArguments();
        // Missing arguments or a missing MORE_SCREEN key both leave moreScreen false, because
        // Bundle.getBoolean returns false for an absent key, so the default route is the more
        // screen.
        if (arguments != null) {
            if (arguments.getBoolean("MORE_SCREEN")) {
                moreScreen = true;
            }
        }
        if (moreScreen) {
            FragmentUtilsKt.navigateToSubscriptionFromMore(this.fragment, false);
        } else {
            FragmentUtilsKt.navigateToMoreScreen(this.fragment);
        }
        return Unit.INSTANCE;
    }
}

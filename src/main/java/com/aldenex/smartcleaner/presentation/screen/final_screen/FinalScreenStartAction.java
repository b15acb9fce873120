package com.aldenex.smartcleaner.presentation.screen.final_screen;

import android.os.Bundle;

import app.ui.common.FragmentUtilsKt;

import df.t_2;

import pf.a_2;

import qf.m_2;

/**
 * Action with no arguments (arity 0) that picks the next screen after the final screen.
 */
public final class FinalScreenStartAction extends m_2 implements a_2 {
    public final FinalScreenFragment fragment;

    public FinalScreenStartAction(FinalScreenFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        boolean moreScreen = false;
        Bundle arguments = this.fragment.getArguments();
        // Missing arguments, or a missing MORE_SCREEN key, count as false. Only an explicit true
        // opens the subscription screen; every other case goes to the more screen.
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
        return t_2.a;
    }
}

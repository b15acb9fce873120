package com.aldenex.smartcleaner.presentation.screen.final_screen;

import df.t_2;

import pf.a_2;

import qf.m_2;

public final class FinalScreenClickAction extends m_2 implements a_2 {
    public final FinalScreenFragment fragment;

    public FinalScreenClickAction(FinalScreenFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Runs whatever click listener the action button has, so both entry points share one
        // handler.
        FinalScreenFragment.access$getBinding(this.fragment).actionButton.performClick();
        return t_2.a;
    }
}

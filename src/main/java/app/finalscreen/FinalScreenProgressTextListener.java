package app.finalscreen;

import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenFragment;

import app.settings.AppSettings;

import df.t_2;

import pf.l_2;

import qf.m_2;

public final class FinalScreenProgressTextListener extends m_2 implements l_2 {
    public final FinalScreenFragment fragment;

    public FinalScreenProgressTextListener(FinalScreenFragment finalScreenFragment) {
        super(1);
        this.fragment = finalScreenFragment;
    }

    @Override // pf.l_2
    public final Object invoke(Object num) {
        int intValue = ((Number) num).intValue();
        // The value is in tenths of a percent: 734 shows as "73%", because integer division drops
        // the remainder.
        FinalScreenFragment.getBinding(this.fragment).progressText.setText(this.fragment.getString(2131951895, intValue / 10 + "%"));
        // Stored after the text update, so AppSettings.lastProgress holds the last value shown.
        AppSettings.lastProgress = intValue;
        return t_2.a;
    }
}

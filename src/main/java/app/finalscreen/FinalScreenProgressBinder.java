package app.finalscreen;

import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenFragment;
import com.aldenex.smartcleaner.presentation.view.WideProgressBar;

import df.t_2;

import pf.l_2;

import qf.m_2;

/**
 * Pushes each progress value straight onto the wide progress bar without scaling, unlike the text
 * listener, which divides by 10.
 */
public final class FinalScreenProgressBinder extends m_2 implements l_2 {
    public final FinalScreenFragment fragment;

    public FinalScreenProgressBinder(FinalScreenFragment finalScreenFragment) {
        super(1);
        this.fragment = finalScreenFragment;
    }

    @Override // pf.l_2
    public final Object invoke(Object num) {
        Integer it = (Integer) num;
        WideProgressBar progressBar = FinalScreenFragment.getBinding(this.fragment).progressBar;
        qf.l_2.h(it, "it");
        progressBar.setProgress(it.intValue());
        return t_2.a;
    }
}

package app.finalscreen;

import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenViewModel;

import hf.d_2;

import java.util.ArrayList;

import jf.c_2;
import jf.e_2;

/**
 * Holds the state of the suspending loadEndStateFeatureList, so its locals survive its one
 * suspension point.
 */
@e_2(c = "com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenViewModel", f = "FinalScreenViewModel.kt", l = {272}, m = "loadEndStateFeatureList")
public final class LoadEndStateFeatureListContinuation extends c_2 {
    public boolean flag;
    public ArrayList features;
    public Object result;
    public FinalScreenViewModel currentModel;
    public int label;
    public final FinalScreenViewModel viewModel;

    public LoadEndStateFeatureListContinuation(FinalScreenViewModel finalScreenViewModel, d_2<? super LoadEndStateFeatureListContinuation> continuation) {
        super((d_2) continuation);
        this.viewModel = finalScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so loadEndStateFeatureList picks up
        // from label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return FinalScreenViewModel.loadEndStateFeatureList(this.viewModel, this);
    }
}

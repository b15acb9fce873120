/*
 * Continuation state for FinalScreenViewModel.loadEndStateFeatureList. It keeps that function's
 * locals across a suspension. On resumption it stores the result, sets the top bit of label and
 * calls the function again with itself.
 */
package app.finalscreen;

import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenViewModel;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenViewModel", f = "FinalScreenViewModel.kt", l = {272}, m = "loadEndStateFeatureList")
public final class LoadEndStateFeatureListContinuation extends ContinuationImpl {
    public boolean flag;
    // Feature list being built, kept here so it survives the suspension.
    public ArrayList features;
    public Object result;
    public FinalScreenViewModel currentModel;
    public int label;
    // View model whose function is re-entered on resumption.
    public final FinalScreenViewModel viewModel;

    public LoadEndStateFeatureListContinuation(FinalScreenViewModel finalScreenViewModel, Continuation<? super LoadEndStateFeatureListContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = finalScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit marks this call as a resumption rather than a fresh call, so the
        // function continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return FinalScreenViewModel.loadEndStateFeatureList(this.viewModel, this);
    }
}

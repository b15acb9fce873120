/*
 * Observer that copies each progress value onto the final screen's wide progress bar. It fetches
 * the fragment's binding on every call, so it targets whichever view is current.
 */
package app.finalscreen;

import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenFragment;
import com.aldenex.smartcleaner.presentation.view.WideProgressBar;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FinalScreenProgressBinder extends Lambda implements Function1 {
    public final FinalScreenFragment fragment;

    public FinalScreenProgressBinder(FinalScreenFragment finalScreenFragment) {
        super(1);
        this.fragment = finalScreenFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object num) {
        Integer it = (Integer) num;
        WideProgressBar progressBar = FinalScreenFragment.getBinding(this.fragment).progressBar;
        // A null value fails this check, so the bar keeps its previous progress.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        progressBar.setProgress(it.intValue());
        return Unit.INSTANCE;
    }
}

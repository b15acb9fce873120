/*
 * Action that performs a back press on the final-screen fragment's activity so registered back
 * callbacks handle it. The fragment must be attached when perform runs.
 */
package app.finalscreen;

import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenFragment;

import app.action.Action;

public final class FinalScreenBackAction extends Action {
    public final FinalScreenFragment fragment;

    public FinalScreenBackAction(FinalScreenFragment finalScreenFragment) {
        this.fragment = finalScreenFragment;
    }

    @Override // app.action.Action
    public final void perform() {
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}

/*
 * Action that navigates from the final-screen fragment using a fixed navigation ID and no
 * arguments, through navigateViaFragment. The same fragment is reused on each perform call.
 */
package app.finalscreen;

import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenFragment;

import app.action.Action;
import app.ui.common.FragmentUtilsKt;

public final class FinalScreenDialogAction extends Action {
    public final FinalScreenFragment fragment;

    public FinalScreenDialogAction(FinalScreenFragment finalScreenFragment) {
        this.fragment = finalScreenFragment;
    }

    @Override // app.action.Action
    public final void perform() {
        FragmentUtilsKt.navigateViaFragment(this.fragment, 2131361859, null);
    }
}

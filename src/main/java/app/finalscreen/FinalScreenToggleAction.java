/*
 * Action that calls navigateToSubscriptionFromMore with the held final-screen fragment and a fixed
 * true argument every time it is performed.
 */
package app.finalscreen;

import com.aldenex.smartcleaner.presentation.screen.final_screen.FinalScreenFragment;

import app.action.Action;
import app.ui.common.FragmentUtilsKt;

public final class FinalScreenToggleAction extends Action {
    public final FinalScreenFragment fragment;

    public FinalScreenToggleAction(FinalScreenFragment finalScreenFragment) {
        this.fragment = finalScreenFragment;
    }

    @Override // app.action.Action
    public final void perform() {
        FragmentUtilsKt.navigateToSubscriptionFromMore(this.fragment, true);
    }
}

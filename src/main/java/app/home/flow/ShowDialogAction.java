/*
 * Navigates from the home fragment, through its activity, to the destination with the given
 * resource ID, passing no arguments.
 */
package app.home.flow;

import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment;

import app.ui.common.FragmentUtilsKt;
import ui.Action;

public final class ShowDialogAction extends Action {
    public final HomeFragment homeFragment;

    public ShowDialogAction(HomeFragment homeFragment) {
        super();
        this.homeFragment = homeFragment;
    }

    @Override
    public final void perform() {
        FragmentUtilsKt.navigateViaActivity(this.homeFragment, 2131361878, null);
    }
}

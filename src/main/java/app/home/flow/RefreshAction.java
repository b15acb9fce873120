/*
 * Moves the home fragment on to the next screen through navigateToNextScreen; it starts no data
 * reload of its own.
 */
package app.home.flow;

import com.aldenex.smartcleaner.presentation.screen.home.HomeFragment;

import app.ui.common.FragmentUtilsKt;
import ui.Action;

public final class RefreshAction extends Action {
    public final HomeFragment homeFragment;

    public RefreshAction(HomeFragment homeFragment) {
        super();
        this.homeFragment = homeFragment;
    }

    @Override
    public final void perform() {
        FragmentUtilsKt.navigateToNextScreen(this.homeFragment);
    }
}

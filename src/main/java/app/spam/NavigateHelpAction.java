/*
 * Action that, when performed, navigates from the spam fragment to the help-spam destination
 * through the shared navigation helper, passing null as its third argument.
 */
package app.spam;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamFragment;

import app.ui.common.FragmentUtilsKt;

import ui.Action;

public final class NavigateHelpAction extends Action {
    public final SpamFragment fragment;

    public NavigateHelpAction(SpamFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.ui.view.Action
    public final void perform() {
        FragmentUtilsKt.navigateViaFragment(this.fragment, R.id.helpSpamFragment, null);
    }
}

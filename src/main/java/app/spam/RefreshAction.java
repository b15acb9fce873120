/*
 * Action that, when performed, collects the spam fragment's selected items, with the same effect
 * as ScanAction.
 */
package app.spam;

import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamFragment;

import ui.Action;

public final class RefreshAction extends Action {
    public final SpamFragment fragment;

    public RefreshAction(SpamFragment spamFragment) {
        this.fragment = spamFragment;
    }

    @Override // app.ui.view.Action
    public final void perform() {
        SpamFragment.collectSelectedItems(this.fragment);
    }
}

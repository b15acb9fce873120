/*
 * Action that, when performed, calls the fragment's static collectSelectedItems, with the same
 * effect as RefreshAction.
 */
package app.spam;

import com.aldenex.smartcleaner.presentation.screen.feature.spam.SpamFragment;

import ui.Action;

public final class ScanAction extends Action {
    public final SpamFragment fragment;

    public ScanAction(SpamFragment spamFragment) {
        this.fragment = spamFragment;
    }

    @Override // app.ui.view.Action
    public final void perform() {
        SpamFragment.collectSelectedItems(this.fragment);
    }
}

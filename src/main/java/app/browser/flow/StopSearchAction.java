/*
 * Action that clears the browser model's history each time it runs; unlike ShowSearchStateAction,
 * it leaves the keyboard alone.
 */
package app.browser.flow;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

import ui.Action;

public final class StopSearchAction extends Action {
    public final SecureBrowserFragment fragment;

    public StopSearchAction(SecureBrowserFragment secureBrowserFragment) {
        this.fragment = secureBrowserFragment;
    }

    @Override
    public final void run() {
        SecureBrowserFragment secureBrowserFragment = this.fragment;
        secureBrowserFragment.getBrowserModel().resetHistory();
    }
}

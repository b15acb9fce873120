/*
 * Action that calls goBack on the fragment's browser model each time it runs; it keeps no state of
 * its own.
 */
package app.browser.flow;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

import ui.Action;

public final class NavigateForwardAction extends Action {
    public final SecureBrowserFragment fragment;

    public NavigateForwardAction(SecureBrowserFragment secureBrowserFragment) {
        this.fragment = secureBrowserFragment;
    }

    @Override
    public final void run() {
        SecureBrowserFragment secureBrowserFragment = this.fragment;
        secureBrowserFragment.getBrowserModel().goBack();
    }
}

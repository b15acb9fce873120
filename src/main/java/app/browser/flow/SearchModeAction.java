/*
 * Action that sets the browser model's page state to BrowserMode.SEARCH each time it runs, without
 * touching history or the address fields.
 */
package app.browser.flow;

import browser.BrowserMode;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

import ui.Action;

public final class SearchModeAction extends Action {
    public final SecureBrowserFragment fragment;

    public SearchModeAction(SecureBrowserFragment secureBrowserFragment) {
        this.fragment = secureBrowserFragment;
    }

    @Override
    public final void run() {
        SecureBrowserFragment secureBrowserFragment = this.fragment;
        secureBrowserFragment.getBrowserModel().pageState.setValue(BrowserMode.SEARCH);
    }
}

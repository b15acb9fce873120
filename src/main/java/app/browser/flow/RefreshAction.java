/*
 * Action that asks the fragment's browser model to show home each time it runs. It does not reload
 * the web view; ReloadPageAction does that.
 */
package app.browser.flow;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

import ui.Action;

public final class RefreshAction extends Action {
    public final SecureBrowserFragment fragment;

    public RefreshAction(SecureBrowserFragment secureBrowserFragment) {
        this.fragment = secureBrowserFragment;
    }

    @Override
    public final void run() {
        SecureBrowserFragment secureBrowserFragment = this.fragment;
        secureBrowserFragment.getBrowserModel().showHome();
    }
}

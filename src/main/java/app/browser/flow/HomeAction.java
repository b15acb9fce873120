/*
 * Action that asks the fragment's browser model to show its home view each time it runs; it keeps
 * no state of its own.
 */
package app.browser.flow;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

import ui.Action;

public final class HomeAction extends Action {
    public final SecureBrowserFragment fragment;

    public HomeAction(SecureBrowserFragment secureBrowserFragment) {
        this.fragment = secureBrowserFragment;
    }

    @Override
    public final void run() {
        SecureBrowserFragment secureBrowserFragment = this.fragment;
        secureBrowserFragment.getBrowserModel().showHome();
    }
}

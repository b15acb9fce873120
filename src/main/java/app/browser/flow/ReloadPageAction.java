/*
 * Reloads the current page directly on the fragment's web view, without going through the browser
 * model.
 */
package app.browser.flow;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

import ui.Action;

public final class ReloadPageAction extends Action {
    public final SecureBrowserFragment fragment;

    public ReloadPageAction(SecureBrowserFragment secureBrowserFragment) {
        this.fragment = secureBrowserFragment;
    }

    @Override
    public final void run() {
        SecureBrowserFragment.bindingOf(this.fragment).webView.reload();
    }
}

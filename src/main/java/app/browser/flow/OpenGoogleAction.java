/*
 * Loads a fixed site address through the fragment's browser model with the flag true, the same way
 * as the other preset-site actions in this package.
 */
package app.browser.flow;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

import ui.Action;

public final class OpenGoogleAction extends Action {
    public final SecureBrowserFragment fragment;

    public OpenGoogleAction(SecureBrowserFragment secureBrowserFragment) {
        this.fragment = secureBrowserFragment;
    }

    @Override
    public final void run() {
        SecureBrowserFragment secureBrowserFragment = this.fragment;
        secureBrowserFragment.getBrowserModel().loadUrl("https://www.google.com/", true);
    }
}

/*
 * Loads a fixed site address through the fragment's browser model with the flag true, the same way
 * as the other preset-site actions in this package.
 */
package app.browser.flow;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

import ui.Action;

public final class OpenYoutubeAction extends Action {
    public final SecureBrowserFragment fragment;

    public OpenYoutubeAction(SecureBrowserFragment secureBrowserFragment) {
        this.fragment = secureBrowserFragment;
    }

    @Override
    public final void run() {
        SecureBrowserFragment secureBrowserFragment = this.fragment;
        secureBrowserFragment.getBrowserModel().loadUrl("https://www.youtube.com/", true);
    }
}

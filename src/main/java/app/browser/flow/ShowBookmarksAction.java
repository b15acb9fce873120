/*
 * Action that opens the bookmarks screen through the fragment's openBookmarks helper, the same
 * call the menu listener makes for a BOOKMARKS result.
 */
package app.browser.flow;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

import ui.Action;

public final class ShowBookmarksAction extends Action {
    public final SecureBrowserFragment fragment;

    public ShowBookmarksAction(SecureBrowserFragment secureBrowserFragment) {
        this.fragment = secureBrowserFragment;
    }

    @Override
    public final void run() {
        SecureBrowserFragment.openBookmarks(this.fragment);
    }
}

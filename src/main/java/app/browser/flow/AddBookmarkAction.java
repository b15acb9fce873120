/*
 * Starts adding a bookmark for the page the browser is showing. It copies the web view's current
 * title and address into the edit screen's shared bookmark slot, then navigates to that screen
 * with isAdd set to true.
 */
package app.browser.flow;

import androidx.core.os.BundleKt;

import app.ui.common.FragmentUtilsKt;
import app.packages.UrlEntry;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserViewModel;
import com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.edit.EditBookmarkFragment;

import java.util.Objects;

import kotlin.Pair;

import ui.Action;

public final class AddBookmarkAction extends Action {
    public final SecureBrowserFragment fragment;

    public AddBookmarkAction(SecureBrowserFragment secureBrowserFragment) {
        this.fragment = secureBrowserFragment;
    }

    @Override
    public final void run() {
        SecureBrowserFragment secureBrowserFragment = this.fragment;
        SecureBrowserViewModel browserModel = secureBrowserFragment.getBrowserModel();
        String title = SecureBrowserFragment.bindingOf(this.fragment).webView.getTitle();
        String url = SecureBrowserFragment.bindingOf(this.fragment).webView.getUrl();
        // Throws NullPointerException if the fragment has no browser model; the model is not used
        // after this check.
        Objects.requireNonNull(browserModel);
        // The stored bookmark is replaced only when the page has both a title and an address. If
        // either is null, the slot keeps its previous value, but navigation below still happens.
        if (!(title == null || url == null)) {
            EditBookmarkFragment.Companion companion = EditBookmarkFragment.companion;
            EditBookmarkFragment.currentBookmark = new UrlEntry(title, url);
        }
        FragmentUtilsKt.navigateViaFragment(this.fragment, (int) R.id.editBookmarkFragment, BundleKt.bundleOf(new Pair("isAdd", Boolean.TRUE)));
    }
}

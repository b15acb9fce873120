package browser;

import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

/**
 * The home page's clear-session button: starts the clearing run (CLEAR), the same call as the
 * menu's CLEAR_SESSION result.
 */
public final class ClearSessionAction implements View.OnClickListener {
    public final SecureBrowserFragment fragment;

    public ClearSessionAction(SecureBrowserFragment secureBrowserFragment) {
        this.fragment = secureBrowserFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.getBrowserModel().showHome();
    }
}

/*
 * Navigates from the browser fragment to the browserDialog destination with no arguments bundle.
 * It changes no browser model state.
 */
package app.browser.flow;

import android.os.Bundle;

import app.ui.common.FragmentUtilsKt;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

import ui.Action;

public final class OpenDialogAction extends Action {
    public final SecureBrowserFragment fragment;

    public OpenDialogAction(SecureBrowserFragment secureBrowserFragment) {
        this.fragment = secureBrowserFragment;
    }

    @Override
    public final void run() {
        FragmentUtilsKt.navigateViaFragment(this.fragment, (int) R.id.browserDialog, (Bundle) null);
    }
}

/*
 * Settles the browser model after a navigation step. It may reset the model with an interstitial,
 * always clears the historyChanged flag, then has the fragment refresh its navigation.
 */
package app.browser.flow;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StopPageLoadAction extends Lambda<Unit> implements Function0<Unit> {
    public final SecureBrowserFragment fragment;

    public StopPageLoadAction(SecureBrowserFragment secureBrowserFragment) {
        super(0);
        this.fragment = secureBrowserFragment;
    }

    @Override
    public Unit invoke() {
        SecureBrowserFragment secureBrowserFragment = this.fragment;
        SecureBrowserViewModel browserModel = secureBrowserFragment.getBrowserModel();
        // The reset runs only when both flags are true; if either is false it is skipped.
        // pendingNavigation is set by ToggleLoadingAction and is not cleared here.
        if (browserModel.historyChanged && browserModel.pendingNavigation) {
            browserModel.resetWithInterstitial(true);
        }
        browserModel.historyChanged = false;
        this.fragment.refreshNavigation();
        return Unit.INSTANCE;
    }
}

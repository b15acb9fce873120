/*
 * Clears the browser's navigation history when invoked: it calls the model's resetHistory, then
 * clears its historyChanged flag.
 */
package app.browser.flow;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearHistoryAction extends Lambda<Unit> implements Function0<Unit> {
    public final SecureBrowserFragment fragment;

    public ClearHistoryAction(SecureBrowserFragment secureBrowserFragment) {
        super(0);
        this.fragment = secureBrowserFragment;
    }

    @Override
    public Unit invoke() {
        SecureBrowserFragment secureBrowserFragment = this.fragment;
        SecureBrowserViewModel browserModel = secureBrowserFragment.getBrowserModel();
        // resetHistory runs before the flag is assigned, so the flag always ends false, whatever
        // resetHistory did to it.
        browserModel.resetHistory();
        browserModel.historyChanged = false;
        return Unit.INSTANCE;
    }
}

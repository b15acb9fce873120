/*
 * Steps one entry forward in the browser model's history list. It raises the history index, sets
 * the current URL to the entry at the new index, then refreshes the page state.
 */
package app.browser.flow;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;
import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserViewModel;

import java.util.List;

import ui.Action;

public final class NextHistoryAction extends Action {
    public final SecureBrowserFragment fragment;

    public NextHistoryAction(SecureBrowserFragment secureBrowserFragment) {
        this.fragment = secureBrowserFragment;
    }

    @Override
    public final void run() {
        SecureBrowserFragment secureBrowserFragment = this.fragment;
        SecureBrowserViewModel browserModel = secureBrowserFragment.getBrowserModel();
        // Moves only when a later entry exists. With three entries at index 1, it steps to 2 and
        // uses entry 2; at index 2 nothing changes.
        if (((Number) browserModel.historyIndex.getValue()).intValue() < ((List) browserModel.history.getValue()).size() - 1) {
            browserModel.historyIndex.setValue(Integer.valueOf(((Number) browserModel.historyIndex.getValue()).intValue() + 1));
            // The index is read again after it is set, so the URL comes from the new position.
            browserModel.currentUrl.setValue((String) ((List) browserModel.history.getValue()).get(((Number) browserModel.historyIndex.getValue()).intValue()));
            browserModel.updatePageState();
        }
    }
}

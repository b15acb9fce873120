/*
 * Callback that posts the main activity view model's first-start value into the browser fragment's
 * view model data state, then resets the fragment's state.
 */
package app.browser.flow;

import com.aldenex.smartcleaner.presentation.activity.MainActivityViewModel;
import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveBookmarkAction extends Lambda<Unit> implements Function0<Unit> {
    public final SecureBrowserFragment fragment;

    public SaveBookmarkAction(SecureBrowserFragment secureBrowserFragment) {
        super(0);
        this.fragment = secureBrowserFragment;
    }

    @Override
    public Unit invoke() {
        // The value is read and posted before resetState runs, so it is taken from the view model
        // as it stood before the reset.
        this.fragment.getViewModel().dataState.post(((MainActivityViewModel) this.fragment.mainViewModel.getValue()).isFirstStart());
        SecureBrowserFragment.resetState(this.fragment);
        return Unit.INSTANCE;
    }
}

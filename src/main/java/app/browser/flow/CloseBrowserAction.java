/*
 * Closes the browser screen: it resets the fragment's state, then sends a back press through the
 * host activity's back dispatcher.
 */
package app.browser.flow;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseBrowserAction extends Lambda<Unit> implements Function0<Unit> {
    public final SecureBrowserFragment fragment;

    public CloseBrowserAction(SecureBrowserFragment secureBrowserFragment) {
        super(0);
        this.fragment = secureBrowserFragment;
    }

    @Override
    public Unit invoke() {
        // The reset comes first, so the fragment's state is cleared before the screen is left.
        SecureBrowserFragment.resetState(this.fragment);
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}

/*
 * Action that calls ShortcutHelper.pinShortcut with the fragment's context and the code 5 each
 * time it runs.
 */
package app.browser.flow;

import android.content.Context;

import app.ui.common.ShortcutHelper;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

import kotlin.jvm.internal.Intrinsics;

import ui.Action;

public final class ShowRateAppAction extends Action {
    public final SecureBrowserFragment fragment;

    public ShowRateAppAction(SecureBrowserFragment secureBrowserFragment) {
        this.fragment = secureBrowserFragment;
    }

    @Override
    public final void run() {
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // action only works while it is attached.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ShortcutHelper.pinShortcut(requireContext, 5);
    }
}

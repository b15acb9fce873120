/*
 * Menu action that dismisses the browser menu and then calls ShortcutHelper.pinShortcut with the
 * menu fragment's context and the value 5. It posts no fragment result. The context comes from
 * requireContext, which throws IllegalStateException when the fragment has no context.
 */
package menuaction;

import android.content.Context;

import app.ui.common.ShortcutHelper;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.menu.MenuBrowserFragment;

import kotlin.jvm.internal.Intrinsics;

import action.Action;

public final class DismissAndShowMenuAction extends Action {
    public final MenuBrowserFragment menuFragment;

    public DismissAndShowMenuAction(MenuBrowserFragment menuBrowserFragment) {
        this.menuFragment = menuBrowserFragment;
    }

    @Override
    public final void perform() {
        MenuBrowserFragment fragment = this.menuFragment;
        fragment.dismiss();
        Context requireContext = this.menuFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ShortcutHelper.pinShortcut(requireContext, 5);
    }
}

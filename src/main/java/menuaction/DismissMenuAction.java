/*
 * Action whose perform only dismisses the held MenuBrowserFragment, with no fragment result and no
 * further call, unlike the other menu actions here.
 */
package menuaction;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.menu.MenuBrowserFragment;

import action.Action;

public final class DismissMenuAction extends Action {
    public final MenuBrowserFragment menuFragment;

    public DismissMenuAction(MenuBrowserFragment menuBrowserFragment) {
        this.menuFragment = menuBrowserFragment;
    }

    @Override
    public final void perform() {
        this.menuFragment.dismiss();
    }
}

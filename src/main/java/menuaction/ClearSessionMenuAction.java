/*
 * Menu action that closes the browser menu and reports a clear-session choice. perform dismisses
 * the fragment, then posts a fragment result under request key "MENU" whose bundle maps "MENU" to
 * "CLEAR_SESSION". The listener for that key reads the value to tell this choice from the other
 * menu results.
 */
package menuaction;

import android.os.Bundle;

import androidx.fragment.app.FragmentKt;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.menu.MenuBrowserFragment;

import action.Action;

public final class ClearSessionMenuAction extends Action {
    public final MenuBrowserFragment menuFragment;

    public ClearSessionMenuAction(MenuBrowserFragment menuBrowserFragment) {
        this.menuFragment = menuBrowserFragment;
    }

    @Override
    public final void perform() {
        MenuBrowserFragment fragment = this.menuFragment;
        fragment.dismiss();
        MenuBrowserFragment menuBrowserFragment = this.menuFragment;
        Bundle bundle = new Bundle();
        bundle.putString("MENU", "CLEAR_SESSION");

        FragmentKt.setFragmentResult(menuBrowserFragment, "MENU", bundle);

    }
}

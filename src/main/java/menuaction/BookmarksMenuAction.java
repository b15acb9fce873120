/*
 * Menu action that closes the browser menu and reports a bookmarks choice. perform dismisses the
 * fragment, then posts a fragment result under request key "MENU" whose bundle maps "MENU" to
 * "BOOKMARKS", for whichever listener is registered for that key.
 */
package menuaction;

import android.os.Bundle;

import androidx.fragment.app.FragmentKt;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.menu.MenuBrowserFragment;

import action.Action;

public final class BookmarksMenuAction extends Action {
    public final MenuBrowserFragment menuFragment;

    public BookmarksMenuAction(MenuBrowserFragment menuBrowserFragment) {
        this.menuFragment = menuBrowserFragment;
    }

    @Override
    public final void perform() {
        MenuBrowserFragment fragment = this.menuFragment;
        fragment.dismiss();
        MenuBrowserFragment menuBrowserFragment = this.menuFragment;
        Bundle bundle = new Bundle();
        bundle.putString("MENU", "BOOKMARKS");

        FragmentKt.setFragmentResult(menuBrowserFragment, "MENU", bundle);
    }
}

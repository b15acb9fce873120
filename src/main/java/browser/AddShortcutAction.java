package browser;

import android.view.View;

import app.ui.common.ShortcutHelper;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

/**
 * The home page's add-shortcut button: pins the browser shortcut (type 5), as the menu's Add
 * shortcut does.
 */
public final class AddShortcutAction implements View.OnClickListener {
    public final SecureBrowserFragment fragment;

    public AddShortcutAction(SecureBrowserFragment secureBrowserFragment) {
        this.fragment = secureBrowserFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShortcutHelper.pinShortcut(this.fragment.requireContext(), 5);
    }
}

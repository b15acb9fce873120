package browser;

import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

/**
 * The exit button: goes to the exit step, as back does on the home page.
 */
public final class ExitAction implements View.OnClickListener {
    public final SecureBrowserFragment fragment;

    public ExitAction(SecureBrowserFragment secureBrowserFragment) {
        this.fragment = secureBrowserFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.getBrowserModel().closeState();
    }
}

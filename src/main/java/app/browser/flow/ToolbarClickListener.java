/*
 * Click listener that asks the browser model to show home on every click; the clicked view is
 * ignored.
 */
package app.browser.flow;

import android.view.View;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarClickListener implements View.OnClickListener {
    public final SecureBrowserFragment fragment;

    public ToolbarClickListener(SecureBrowserFragment secureBrowserFragment) {
        this.fragment = secureBrowserFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SecureBrowserFragment secureBrowserFragment = this.fragment;
        // Throws NullPointerException on click if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(secureBrowserFragment, "this$0");
        secureBrowserFragment.getBrowserModel().showHome();
    }
}

/*
 * Action that clears the browser model's history, then hides the keyboard for the search-state
 * address field in the binding it was given.
 */
package app.browser.flow;

import androidx.appcompat.widget.AppCompatEditText;

import com.aldenex.smartcleaner.databinding.FragmentSecureBrowserBinding;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

import kotlin.jvm.internal.Intrinsics;

import ui.Action;

public final class ShowSearchStateAction extends Action {
    public final FragmentSecureBrowserBinding binding;
    public final SecureBrowserFragment fragment;

    /**
     * The binding is captured here, so run later uses this binding's field even if the fragment's
     * binding changes.
     */
    public ShowSearchStateAction(SecureBrowserFragment secureBrowserFragment, FragmentSecureBrowserBinding cleanerFormBinding) {
        this.fragment = secureBrowserFragment;
        this.binding = cleanerFormBinding;
    }

    @Override
    public final void run() {
        SecureBrowserFragment secureBrowserFragment = this.fragment;
        secureBrowserFragment.getBrowserModel().resetHistory();
        AppCompatEditText appCompatEditText = this.binding.searchStateAddressBar;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "searchStateAddressBar");
        this.fragment.hideKeyboard(appCompatEditText);
    }
}

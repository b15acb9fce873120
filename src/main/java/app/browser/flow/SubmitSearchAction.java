/*
 * Submits the search-state address field: it loads the field's text through the browser model with
 * the flag true, then hides the keyboard for that field.
 */
package app.browser.flow;

import androidx.appcompat.widget.AppCompatEditText;

import com.aldenex.smartcleaner.databinding.FragmentSecureBrowserBinding;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

import kotlin.jvm.internal.Intrinsics;

import ui.Action;

public final class SubmitSearchAction extends Action {
    public final FragmentSecureBrowserBinding binding;
    public final SecureBrowserFragment fragment;

    public SubmitSearchAction(SecureBrowserFragment secureBrowserFragment, FragmentSecureBrowserBinding cleanerFormBinding) {
        this.fragment = secureBrowserFragment;
        this.binding = cleanerFormBinding;
    }

    @Override
    public final void run() {
        SecureBrowserFragment secureBrowserFragment = this.fragment;
        // Unlike the Enter key listeners, this path has no empty-text check, so an empty field is
        // still passed to loadUrl.
        secureBrowserFragment.getBrowserModel().loadUrl(String.valueOf(this.binding.searchStateAddressBar.getText()), true);
        AppCompatEditText appCompatEditText = this.binding.searchStateAddressBar;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "searchStateAddressBar");
        this.fragment.hideKeyboard(appCompatEditText);
    }
}

/*
 * Turns an Enter press in the search-state address field into a page load. On key down it reads
 * that field's text. If the text is not empty, it hides the keyboard for the held edit text and
 * asks the browser model to load the text with the flag false.
 */
package app.browser.flow;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.aldenex.smartcleaner.databinding.FragmentSecureBrowserBinding;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AddressEnterKeyListener implements View.OnKeyListener {
    public final AppCompatEditText editText;
    public final SecureBrowserFragment fragment;

    public AddressEnterKeyListener(SecureBrowserFragment secureBrowserFragment, AppCompatEditText appCompatEditText) {
        this.fragment = secureBrowserFragment;
        this.editText = appCompatEditText;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        SecureBrowserFragment secureBrowserFragment = this.fragment;
        AppCompatEditText appCompatEditText = this.editText;
        // These checks throw NullPointerException if the fragment or edit text captured at
        // construction is null.
        Intrinsics.checkNotNullParameter(secureBrowserFragment, "this$0");
        Intrinsics.checkNotNullParameter(appCompatEditText, "$this_apply");
        // 66 is the Enter key code
        if (i == 66 && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            String valueOf = String.valueOf(((FragmentSecureBrowserBinding) secureBrowserFragment.getBinding()).searchStateAddressBar.getText());
            // Empty input is ignored, so Enter on a blank field neither hides the keyboard nor
            // loads anything.
            if (!Intrinsics.areEqual(valueOf, "")) {
                secureBrowserFragment.hideKeyboard(appCompatEditText);
                secureBrowserFragment.getBrowserModel().loadUrl(valueOf, false);
            }
        }
        // Returning false leaves the key event unconsumed, so other handlers still receive it.
        return false;
    }
}

/*
 * Key listener for the browser screen's main address field that turns an Enter press into a page
 * load through the browser model with the flag false. The key event is always left unconsumed.
 */
package app.browser.flow;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.aldenex.smartcleaner.databinding.FragmentSecureBrowserBinding;

import com.aldenex.smartcleaner.presentation.screen.feature.browser.SecureBrowserFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same Enter handling as the address bar listener, but the text is read from the binding's
 * addressBar. The keyboard is hidden for the held edit text.
 */
public final class SearchEnterKeyListener implements View.OnKeyListener {
    public final AppCompatEditText editText;
    public final SecureBrowserFragment fragment;

    public SearchEnterKeyListener(SecureBrowserFragment secureBrowserFragment, AppCompatEditText appCompatEditText) {
        this.fragment = secureBrowserFragment;
        this.editText = appCompatEditText;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        SecureBrowserFragment secureBrowserFragment = this.fragment;
        AppCompatEditText appCompatEditText = this.editText;
        // Throws NullPointerException if the fragment or edit text captured at construction is
        // null.
        Intrinsics.checkNotNullParameter(secureBrowserFragment, "this$0");
        Intrinsics.checkNotNullParameter(appCompatEditText, "$this_apply");
        // 66 is the Enter key code
        if (i == 66 && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            String valueOf = String.valueOf(((FragmentSecureBrowserBinding) secureBrowserFragment.getBinding()).addressBar.getText());
            // Blank input is skipped, so Enter on an empty field neither hides the keyboard nor
            // loads anything.
            if (!Intrinsics.areEqual(valueOf, "")) {
                secureBrowserFragment.hideKeyboard(appCompatEditText);
                secureBrowserFragment.getBrowserModel().loadUrl(valueOf, false);
            }
        }
        // Returning false lets the edit text and other listeners still receive the key.
        return false;
    }
}

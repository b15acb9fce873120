/*
 * Non-cancelable new-features dialog on a transparent window. setupViews hooks a close listener to
 * the icon and an add-now listener to the pulsing text. When the view is destroyed, a static
 * callback set by other code is run once and then cleared.
 */
package com.aldenex.smartcleaner.presentation.screen.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingDialogFragment;

import app.newfeatures.NewFeaturesAddNowListener;
import app.newfeatures.NewFeaturesCloseListener;
import app.ui.binding.FramePulsingIconBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NewFeaturesFragment extends ViewBindingDialogFragment<FramePulsingIconBinding> {
    public static final Companion Companion;
    /**
     * Static, so all instances share it: whoever sets it is notified at the next view destruction
     * of any NewFeaturesFragment, after which it is reset to null.
     */
    public static Function0<Unit> onDismissCallback;

    static {
        Companion = new Companion();
    }

    public NewFeaturesFragment() {
        super(NewFeaturesBindingInflater.INSTANCE);
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle0) {
        super.onCreate(bundle0);
        this.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Material_Dialog);
        // With cancelling off, back presses and outside taps leave the dialog open.
        this.setCancelable(false);
    }

    @Override  // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle0) {
        Dialog dialog0 = super.onCreateDialog(bundle0);
        Window window0 = dialog0.getWindow();
        if(window0 != null) {
            window0.setBackgroundDrawableResource(0x106000D);  // color:transparent
        }
        return dialog0;
    }

    @Override  // com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingDialogFragment
    public final void setupViews() {
        FramePulsingIconBinding framePulsingIconBinding0 = this.getBinding();
        framePulsingIconBinding0.icon.setOnClickListener(new NewFeaturesCloseListener(this));

        framePulsingIconBinding0.pulsingText.setOnClickListener(new NewFeaturesAddNowListener(this));
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Read into a local before invoking; clearing it afterwards means a callback fires at most
        // once per assignment, and a null callback is skipped.
        Function0<Unit> function00 = NewFeaturesFragment.onDismissCallback;
        if(function00 != null) {
            function00.invoke();
        }
        NewFeaturesFragment.onDismissCallback = null;
    }

    public static final class Companion {
    }

}

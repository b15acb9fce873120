/*
 * Non-cancelable dialog on a transparent window that asks whether to stop a running feature and
 * reports the answer to its caller. setupViews fills the prompt from the fragment arguments and
 * wires the pulsing text and the first text view to listeners. sendStopResult, a static helper
 * that takes the fragment, dismisses the dialog and posts a boolean under the STOP_FEATURE result
 * key.
 */
package com.aldenex.smartcleaner.presentation.screen.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentKt;

import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingDialogFragment;

import app.newfeatures.FeatureCancelClickListener;
import app.newfeatures.FeatureStopClickListener;
import app.ui.binding.PulseLabelBinding;

public final class FeatureExitDialogFragment extends ViewBindingDialogFragment<PulseLabelBinding> {
    public FeatureExitDialogFragment() {
        super(FeatureExitBindingInflater.INSTANCE);
    }

    // Closes the dialog and reports whether the running feature should be stopped.
    public static final void sendStopResult(FeatureExitDialogFragment fragment, boolean stopFeature) {
        // Re-enables cancelling before dismissing, undoing the setCancelable(false) set in
        // onCreate.
        fragment.setCancelable(true);
        fragment.dismiss();
        Bundle bundle = new Bundle();
        bundle.putBoolean("STOP_FEATURE", stopFeature);
        // Posts to the parent fragment manager; a listener registered for STOP_FEATURE reads the
        // boolean back under the same key.
        FragmentKt.setFragmentResult(fragment, "STOP_FEATURE", bundle);
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle0) {
        super.onCreate(bundle0);
        // Untitled Material dialog theme; with cancelling off, only an explicit dismiss closes it.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Material_Dialog);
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
        PulseLabelBinding pulseLabelBinding0 = this.getBinding();
        pulseLabelBinding0.pulseText.setOnClickListener(new FeatureCancelClickListener(this));

        pulseLabelBinding0.firstText.setOnClickListener(new FeatureStopClickListener(this));

        TextView textView0 = pulseLabelBinding0.thirdText;
        Object[] arr_object = new Object[1];
        Bundle bundle0 = this.getArguments();
        // Fills the string's single format argument with the STOP_FEATURE argument, or with null
        // when there are no arguments or no such entry.
        arr_object[0] = bundle0 == null ? null : bundle0.getString("STOP_FEATURE");
        textView0.setText(this.getString(2131952033, arr_object));
        Bundle bundle1 = this.getArguments();
        // Only the presence of STOP_FEATURE_SUBTITLE is checked; when present the second text is
        // set to a fixed string resource, otherwise it keeps the layout text.
        if((bundle1 == null ? null : bundle1.getString("STOP_FEATURE_SUBTITLE")) != null) {
            this.getBinding().secondText.setText(this.getString(2131952305));
        }
    }
}

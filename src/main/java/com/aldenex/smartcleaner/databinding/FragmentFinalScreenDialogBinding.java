/*
 * Wraps the final screen's help dialog. inflate builds the view tree and passes its root to bind.
 * bind finds the close button and creates the binding, or throws if the button is absent. The root
 * must be a LinearLayout, because bind casts it to that type.
 */
package com.aldenex.smartcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;

/**
 * Binding of layout fragment_final_screen_dialog: the final screen's help text and its close button.
 */
public final class FragmentFinalScreenDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView buttonClose;

    public FragmentFinalScreenDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonClose) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFinalScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as false makes inflate return the layout's own root rather than the
        // parent, while a given parent still supplies the layout params. Attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.fragment_final_screen_dialog, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true; otherwise this call
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view.
     */
    @NonNull
    public static FragmentFinalScreenDialogBinding bind(@NonNull View rootView) {
        TextView buttonClose = ViewBindings.findChildViewById(rootView, R.id.buttonClose);
        if (buttonClose != null) {
            // The cast throws ClassCastException if the root is not a LinearLayout, even when the
            // button was found.
            return new FragmentFinalScreenDialogBinding((LinearLayout) rootView, buttonClose);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(R.id.buttonClose)));
    }
}

/*
 * Wraps the flashlight screen's layout. inflate creates the tree, and bind locates the included
 * toolbar and the torch button. bind then wraps the toolbar's view in its own ToolbarBinding and
 * stores all three. The lookups run in a fixed order and stop at the first missing view.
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

import app.ui.binding.ToolbarBinding;

/**
 * Binding of layout fragment_flashlight: the shared toolbar and the torch button.
 */
public final class FragmentFlashlightBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView buttonFlashlight;

    public FragmentFlashlightBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar,
            @NonNull TextView buttonFlashlight) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.buttonFlashlight = buttonFlashlight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFlashlightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root that bind expects.
        // When attaching is asked for, it happens afterwards through addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_flashlight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing view.
     */
    @NonNull
    public static FragmentFlashlightBinding bind(@NonNull View rootView) {
        // id always holds the id last tried, so on a failed lookup the exception below names that
        // view. For example, a missing toolbar leaves id at toolbar_flashlight, and the button is
        // never searched.
        int id = R.id.toolbar_flashlight;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.buttonFlashlight;
            TextView buttonFlashlight = ViewBindings.findChildViewById(rootView, id);
            if (buttonFlashlight != null) {
                // ToolbarBinding.bind runs only after both views have been found, so a missing
                // button is reported before the toolbar is wrapped.
                return new FragmentFlashlightBinding((LinearLayout) rootView, ToolbarBinding.bind(toolbar),
                        buttonFlashlight);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}

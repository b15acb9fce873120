/*
 * Wraps the info dialog's layout. inflate creates the view tree and hands its root to bind. bind
 * looks up the title, the message and the two buttons, in that order, beneath the root, and builds
 * the binding once all four exist. If any lookup fails, the remaining ones are skipped, and a
 * NullPointerException names the view that was missing.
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
 * Binding of layout fragment_info_dialog: title, message and the continue / skip buttons.
 */
public final class FragmentInfoDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView infoTitle;

    @NonNull
    public final TextView infoMessage;

    @NonNull
    public final TextView buttonContinue;

    @NonNull
    public final TextView buttonSkip;

    public FragmentInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView infoTitle,
            @NonNull TextView infoMessage, @NonNull TextView buttonContinue,
            @NonNull TextView buttonSkip) {
        this.rootView = rootView;
        this.infoTitle = infoTitle;
        this.infoMessage = infoMessage;
        this.buttonContinue = buttonContinue;
        this.buttonSkip = buttonSkip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the call return the layout's own root, which bind
        // needs. The parent, if given, still provides layout params, and addView below attaches
        // only on request, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_info_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing view.
     */
    @NonNull
    public static FragmentInfoDialogBinding bind(@NonNull View rootView) {
        // Before each lookup, id is overwritten with the id about to be searched, so the throw
        // below reports the first absent view. For example, if the title and message exist but
        // buttonContinue does not, id stays at R.id.buttonContinue and buttonSkip is never
        // searched.
        int id = R.id.infoTitle;
        TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
        if (infoTitle != null) {
            id = R.id.infoMessage;
            TextView infoMessage = ViewBindings.findChildViewById(rootView, id);
            if (infoMessage != null) {
                id = R.id.buttonContinue;
                TextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
                if (buttonContinue != null) {
                    id = R.id.buttonSkip;
                    TextView buttonSkip = ViewBindings.findChildViewById(rootView, id);
                    if (buttonSkip != null) {
                        // The root is cast to LinearLayout only at this point, so a root of
                        // another type throws ClassCastException after all four lookups succeed.
                        return new FragmentInfoDialogBinding((LinearLayout) rootView, infoTitle,
                                infoMessage, buttonContinue, buttonSkip);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}

/*
 * Wraps a layout whose root is itself a TextView; there are no child views, so the root is the
 * only field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns the TextView typed as View.
 */
public final class TextOnlyBinding implements ViewBinding {
    @NonNull public final TextView rootView;

    public TextOnlyBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


}

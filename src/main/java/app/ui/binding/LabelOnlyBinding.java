/*
 * Holds a single text view and its constraint-layout root; the constructor stores both, and
 * getRoot returns the root for the host to display.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LabelOnlyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView labelText;

    public LabelOnlyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText) {
        this.rootLayout = rootView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

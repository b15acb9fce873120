/*
 * Pairs a ConstraintLayout root with the one AppCompatTextView it contains, both fixed by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final AppCompatTextView text;

    public ConstraintTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    /**
     * getRoot returns the stored rootView field unchanged, typed as View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


}

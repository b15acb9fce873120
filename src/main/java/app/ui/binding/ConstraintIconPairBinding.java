/*
 * Holds a ConstraintLayout root and two image views in final fields, all set once by the
 * constructor and never reassigned afterward.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintIconPairBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final AppCompatImageView firstIcon;
    @NonNull public final AppCompatImageView secondIcon;

    /**
     * firstIcon and secondIcon share one type, so swapped arguments compile yet bind each field to
     * the other view.
     */
    public ConstraintIconPairBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon) {
        this.root = root;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return root;
    }


}

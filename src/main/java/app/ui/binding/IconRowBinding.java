/*
 * Pairs a row's icon with the binding of an included toolbar layout under one constraint-layout
 * root. The toolbar's own views are reached through includedBinding rather than through fields
 * here, and getRoot returns only the outer root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ToolbarBinding includedBinding;

    public IconRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconImage, @NonNull ToolbarBinding includedBinding) {
        this.rootLayout = rootView;
        this.iconImage = iconImage;
        this.includedBinding = includedBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

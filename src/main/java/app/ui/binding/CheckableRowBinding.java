/*
 * Groups a row's views (icon, label, check box and divider) under one object whose root is a
 * constraint layout. No lookup happens here: the constructor only stores views the caller has
 * already found, and getRoot returns the stored root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CheckableRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final View divider;

    /**
     * Arguments are stored as given, with no checks, so they should all belong to the tree under
     * rootView.
     */
    public CheckableRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconImage, @NonNull TextView labelText,
            @NonNull CheckBox checkBox, @NonNull View divider) {
        this.rootLayout = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.checkBox = checkBox;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

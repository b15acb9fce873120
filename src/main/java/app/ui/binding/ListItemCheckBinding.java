/*
 * Holds a ConstraintLayout root with an image, title and subtitle text views, a check box and a
 * separator view, all fixed at construction and exposed as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemCheckBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final AppCompatImageView image;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final CheckBox checkBox;
    /**
     * Typed as plain View, so any view kind can be passed for it.
     */
    @NonNull public final View divider;

    /**
     * titleText and subtitleText share TextView and sit side by side, so a swapped call compiles;
     * the other parameters have distinct types and would fail to compile if misplaced.
     */
    public ListItemCheckBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull CheckBox checkBox, @NonNull View divider) {
        this.rootView = rootView;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.checkBox = checkBox;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


}

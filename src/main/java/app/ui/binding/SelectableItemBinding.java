/*
 * Keeps a selectable item's check box, icon, title and subtitle texts, and two plain views under a
 * constraint-layout root. The constructor stores its seven arguments into eight fields, and
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SelectableItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View separator;

    @NonNull
    public final View divider;

    /** The row's background (the divider argument), which opens and closes the row. */
    @NonNull
    public final View onClick;

    /**
     * titleText comes second and checkBox fifth, unlike the field order, and firstSeparator is
     * stored in separator.
     */
    public SelectableItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleText, @NonNull View divider,
            @NonNull AppCompatImageView iconImage, @NonNull CheckBox checkBox,
            @NonNull TextView subtitleText, @NonNull View firstSeparator) {
        this.rootLayout = rootView;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.divider = divider;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.separator = firstSeparator;
        // Because onClick and divider hold the same object, a change made through either field,
        // such as a listener or visibility, shows on both.
        this.onClick = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

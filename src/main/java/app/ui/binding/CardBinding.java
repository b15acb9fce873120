/*
 * Holds the six views of one checklist card so that an adapter reads them from fields. The
 * constructor only stores what it is given, and getRoot returns the card's root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A checklist card (item_checklist_card, built by ChecklistAdapter): icon, name, size, check
 * box; the divider takes the taps.
 */
public final class CardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final View divider;

    public CardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull CheckBox checkBox, @NonNull View divider) {
        this.rootLayout = rootView;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.checkBox = checkBox;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

/*
 * Holds a ConstraintLayout root with an image view and two text views as final fields, set once by
 * the constructor; getRoot returns the root typed as View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextCardBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final AppCompatImageView icon;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;

    /**
     * titleText and subtitleText share the TextView type, so exchanging those two arguments
     * compiles and silently swaps which text each field controls.
     */
    public ImageTextCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


}

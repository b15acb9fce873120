/*
 * Holds a ConstraintLayout root with two text views and an image view as final fields, filled once
 * by the constructor; getRoot exposes only the root, typed as View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintImageTextBinding2 implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final AppCompatImageView icon;

    /**
     * titleText and subtitleText are both TextView and sit next to each other in the parameter
     * list, so only argument order keeps them apart; a swap compiles and silently exchanges them.
     */
    public ConstraintImageTextBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


}

/*
 * Keeps the views of one inflated add-widgets screen in final fields, set once by the constructor,
 * and exposes the outermost ConstraintLayout through getRoot. Callers read the fields directly,
 * and nothing here changes a view.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ToolbarBinding;

/**
 * Binding of layout fragment_add_widgets, built by AddWidgetsFragmentBindingInflater: the three
 * add buttons (titleText info, subtitleText RAM, valueText time), the two learn-more buttons
 * (labelText, iconImage) and the failure panel (contentGroup) with its background (overlay) and
 * close button (statusText).
 */
public final class FragmentAddWidgetsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    /**
     * Typed AppCompatImageView despite its name, so TextView's text setters are not available on
     * it.
     */
    @NonNull
    public final AppCompatImageView statusText;

    @NonNull
    public final TextView labelText;

    /**
     * Typed TextView despite its name, so ImageView's image calls do not apply to it.
     */
    @NonNull
    public final TextView iconImage;

    @NonNull
    public final View overlay;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * A ConstraintLayout Group, so one visibility change on it shows or hides all of its
     * referenced views at once.
     */
    @NonNull
    public final Group contentGroup;

    /**
     * The eleven arguments map to the fields in the same order. Swapping two arguments of the same
     * type at a call site, such as two TextViews, compiles but binds the wrong views.
     */
    public FragmentAddWidgetsBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText,
            @NonNull AppCompatImageView statusText, @NonNull TextView labelText, @NonNull TextView iconImage,
            @NonNull View overlay, @NonNull ToolbarBinding toolbar, @NonNull Group contentGroup) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.overlay = overlay;
        this.toolbar = toolbar;
        this.contentGroup = contentGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Bundles a ConstraintLayout root with its title and secondary text, an icon, a check box, a
 * LinearLayout container, three plain separator views and an IncludedBinding object. The
 * constructor stores every argument in a final field, and getRoot returns the root typed as View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentPanelBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final TextView titleText;
    /**
     * Unlike the other fields, this one holds an IncludedBinding object rather than a view.
     */
    @NonNull public final IncludedBinding includedPanel;
    @NonNull public final View divider;
    @NonNull public final AppCompatImageView icon;
    @NonNull public final CheckBox checkBox;
    @NonNull public final LinearLayout container;
    @NonNull public final TextView secondaryText;
    @NonNull public final View firstDivider;
    @NonNull public final View secondDivider;

    /**
     * Three parameters share the type View (divider, firstDivider, secondDivider) and two share
     * TextView (titleText, secondaryText), so a misordered call still compiles but binds those
     * fields to the wrong views.
     */
    public ContentPanelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull IncludedBinding includedPanel, @NonNull View divider, @NonNull AppCompatImageView icon, @NonNull CheckBox checkBox, @NonNull LinearLayout container, @NonNull TextView secondaryText, @NonNull View firstDivider, @NonNull View secondDivider) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.includedPanel = includedPanel;
        this.divider = divider;
        this.icon = icon;
        this.checkBox = checkBox;
        this.container = container;
        this.secondaryText = secondaryText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


}

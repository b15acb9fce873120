/*
 * Holds the views of one checklist group in fields: the constructor only stores its ten arguments
 * in order, and getRoot returns rootLayout as the view this binding stands for.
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

/**
 * A checklist group (item_checklist_group, built by ChecklistAdapter): its total size, loading
 * panel, name, check box and the container of its rows. The first divider checks the whole
 * group, the second opens or closes it.
 */
public final class ChecklistGroupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Kept as an IncludedBinding rather than a View, so the panel's own views are reached through
     * that object's fields instead of being held here.
     */
    @NonNull
    public final IncludedBinding includedPanel;

    @NonNull
    public final View frame;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    /**
     * The parameters are positional: titleText and secondaryText are both TextView, and frame,
     * firstDivider and secondDivider are all View, so swapping two of them compiles but wires the
     * wrong view, such as the divider that opens the group landing on the frame.
     */
    public ChecklistGroupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull IncludedBinding includedPanel, @NonNull View frame,
            @NonNull AppCompatImageView image, @NonNull CheckBox checkBox,
            @NonNull LinearLayout container, @NonNull TextView secondaryText,
            @NonNull View firstDivider, @NonNull View secondDivider) {
        this.rootLayout = rootView;
        this.titleText = titleText;
        this.includedPanel = includedPanel;
        this.frame = frame;
        this.image = image;
        this.checkBox = checkBox;
        this.container = container;
        this.secondaryText = secondaryText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    /**
     * Returns the same rootLayout stored at construction; the field is final, so it never changes.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

/*
 * Holds a ConstraintLayout root with a ToggleButton, an image view and a nested ToolbarBinding,
 * each stored once by the constructor in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToggleLayoutBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ToggleButton toggleButton;
    @NonNull public final AppCompatImageView icon;
    /**
     * Kept as a ToolbarBinding object, so the toolbar's title and Toolbar views come through its
     * fields rather than through this class.
     */
    @NonNull public final ToolbarBinding toolbar;

    /**
     * Each parameter has a distinct type, so a misordered call fails to compile instead of binding
     * the wrong view.
     */
    public ToggleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ToggleButton toggleButton, @NonNull AppCompatImageView icon, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.toggleButton = toggleButton;
        this.icon = icon;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


}

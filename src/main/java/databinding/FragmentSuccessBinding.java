/*
 * Holds the success screen's root, its icon and the included toolbar's binding. All three are set
 * once by the public constructor with no lookup or checks. getRoot returns the ConstraintLayout
 * that contains them.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ToolbarBinding;

/**
 * Binding of layout fragment_success (built by SuccessFragmentBindingInflater): the icon that
 * scales up and the included toolbar.
 */
public final class FragmentSuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * A nested binding rather than a View, so the toolbar's own children are reached through it.
     */
    @NonNull
    public final ToolbarBinding includedBinding;

    /**
     * The three parameters have different types, so a misordered call fails to compile instead of
     * swapping views.
     */
    public FragmentSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconImage, @NonNull ToolbarBinding includedBinding) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.includedBinding = includedBinding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

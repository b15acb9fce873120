/*
 * Bundles a row's icon, label text and switch under a constraint-layout root. The constructor
 * stores each view as given, and getRoot returns the root, while callers read or change the switch
 * through toggleSwitch.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SwitchRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final Switch toggleSwitch;

    /**
     * Arguments follow the field order, and no lookup or null check happens here, so callers must
     * pass views from the same tree.
     */
    public SwitchRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconImage, @NonNull TextView labelText,
            @NonNull Switch toggleSwitch) {
        this.rootLayout = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.toggleSwitch = toggleSwitch;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

/*
 * Holds one switch and its constraint-layout root. The constructor stores both without checks, and
 * getRoot returns the root so the host can display it, while the switch is reached through
 * toggleSwitch.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SwitchOnlyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Switch toggleSwitch;

    public SwitchOnlyBinding(@NonNull ConstraintLayout rootView,
            @NonNull Switch toggleSwitch) {
        this.rootLayout = rootView;
        this.toggleSwitch = toggleSwitch;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

/*
 * Groups a LinearLayout root with the BottomNavigationView and image view inside it as final
 * fields, so callers reach both through this object instead of looking them up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    @NonNull public final BottomNavigationView navigationView;
    @NonNull public final AppCompatImageView icon;

    public BottomNavBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView navigationView, @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.navigationView = navigationView;
        this.icon = icon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root goes back typed as View, which is the return type ViewBinding declares; callers
        // needing LinearLayout methods use the rootView field.
        return rootView;
    }


}

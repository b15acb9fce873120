/*
 * Stores an icon and two text views found under a frame-layout root, with getRoot returning that
 * frame. Nothing is looked up or checked here; the caller passes views it has already resolved.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * firstText and secondText share a type, so swapping them still compiles; only argument order
     * decides which field gets which view.
     */
    public FrameTextBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView iconImage, @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootLayout = rootView;
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

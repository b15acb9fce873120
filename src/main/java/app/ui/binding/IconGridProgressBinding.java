package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Eight icons and a progress bar under one ConstraintLayout. The icon fields are named by position
 * and all share AppCompatImageView, so a misordered constructor call compiles yet binds icons to
 * the wrong slots.
 */
public final class IconGridProgressBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final AppCompatImageView iconOne;
    @NonNull public final AppCompatImageView iconTwo;
    @NonNull public final AppCompatImageView iconThree;
    @NonNull public final AppCompatImageView iconFour;
    @NonNull public final AppCompatImageView iconFive;
    @NonNull public final AppCompatImageView iconSix;
    @NonNull public final AppCompatImageView iconSeven;
    @NonNull public final AppCompatImageView iconEight;
    /**
     * This is a plain ProgressBar, unlike the ContentLoadingProgressBar in ProgressFooterBinding.
     */
    @NonNull public final ProgressBar progressBar;

    public IconGridProgressBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo, @NonNull AppCompatImageView iconThree, @NonNull AppCompatImageView iconFour, @NonNull AppCompatImageView iconFive, @NonNull AppCompatImageView iconSix, @NonNull AppCompatImageView iconSeven, @NonNull AppCompatImageView iconEight, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


}

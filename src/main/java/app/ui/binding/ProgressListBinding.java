/*
 * Gives typed access to a screen that mixes progress widgets, images, texts, a recycler list and
 * nested layouts, all under one constraint-layout root. The constructor performs fourteen plain
 * assignments, one per field, with no lookups, so every reference must already point into the same
 * inflated tree. getRoot returns the outer layout; innerLayout and linearLayout are nested
 * containers that it does not return. The custom progress, pulse and wide-bar views are stored by
 * their concrete types, so callers can use their own methods without casting.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;
import com.aldenex.smartcleaner.presentation.view.WideProgressBar;

public final class ProgressListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressViewAnimation progressView;

    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextViewPulsatingAnimation pulseText;

    @NonNull
    public final AppCompatImageView thirdImage;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final AppCompatImageView fourthImage;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final WideProgressBar wideProgressBar;

    @NonNull
    public final TextView thirdText;

    /**
     * Four AppCompatImageView parameters and three TextView parameters sit among fourteen
     * arguments. Same-typed arguments can be swapped without a compile error, so match the
     * parameter names exactly when calling.
     */
    public ProgressListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressViewAnimation progressView, @NonNull AppCompatImageView firstImage,
            @NonNull AppCompatImageView secondImage, @NonNull TextView firstText,
            @NonNull TextViewPulsatingAnimation pulseText, @NonNull AppCompatImageView thirdImage,
            @NonNull RecyclerView recyclerList, @NonNull ConstraintLayout innerLayout,
            @NonNull AppCompatImageView fourthImage, @NonNull LinearLayout linearLayout,
            @NonNull TextView secondaryText, @NonNull WideProgressBar wideProgressBar,
            @NonNull TextView thirdText) {
        this.rootLayout = rootView;
        this.progressView = progressView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.pulseText = pulseText;
        this.thirdImage = thirdImage;
        this.recyclerList = recyclerList;
        this.innerLayout = innerLayout;
        this.fourthImage = fourthImage;
        this.linearLayout = linearLayout;
        this.secondaryText = secondaryText;
        this.wideProgressBar = wideProgressBar;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}

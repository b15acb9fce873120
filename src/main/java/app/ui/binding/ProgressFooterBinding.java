package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

/**
 * A percent label, a progress bar and a step label, separated by two margin views. The margins are
 * plain Views and both labels are TextViews, so only the argument order keeps them apart.
 */
public final class ProgressFooterBinding implements ViewBinding {
    @NonNull public final LinearLayout root;

    @NonNull public final TextView percent;
    @NonNull public final View firstDivider;
    @NonNull public final ContentLoadingProgressBar progressBar;
    @NonNull public final View progressBarStepMargin;
    @NonNull public final TextView step;

    public ProgressFooterBinding(@NonNull LinearLayout root, @NonNull TextView percent, @NonNull View firstDivider, @NonNull ContentLoadingProgressBar progressBar, @NonNull View progressBarStepMargin, @NonNull TextView step) {
        this.root = root;
        this.percent = percent;
        this.firstDivider = firstDivider;
        this.progressBar = progressBar;
        this.progressBarStepMargin = progressBarStepMargin;
        this.step = step;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return root;
    }


}

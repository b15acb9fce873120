package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

/**
 * A title, a progress bar and footer text, separated by two divider views. The dividers are plain
 * Views and both texts are TextViews, so only the argument order keeps them apart.
 */
public final class ProgressFooterBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    @NonNull public final TextView titleText;
    @NonNull public final View firstDivider;
    @NonNull public final ContentLoadingProgressBar progressBar;
    @NonNull public final View secondDivider;
    @NonNull public final TextView footerText;

    public ProgressFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull View firstDivider, @NonNull ContentLoadingProgressBar progressBar, @NonNull View secondDivider, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.firstDivider = firstDivider;
        this.progressBar = progressBar;
        this.secondDivider = secondDivider;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


}

/*
 * Binds a progress bar under a constraint-layout root. Unlike the plain constructor, the static
 * bind method takes a view tree inflated elsewhere, finds the progress bar by id, and builds the
 * binding only if that view exists.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;

public final class ProgressOnlyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    public ProgressOnlyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar) {
        this.rootLayout = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProgressOnlyBinding bind(@NonNull View rootView) {
        int id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        // A missing progress bar throws NullPointerException with the id's resource name, so bind
        // never returns a binding that lacks it.
        if (progressBar == null)
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));

        // The root is cast here, so a root that is not a ConstraintLayout throws
        // ClassCastException.
        return new ProgressOnlyBinding((ConstraintLayout) rootView, progressBar);
    }
}

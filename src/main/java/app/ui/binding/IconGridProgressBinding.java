/*
 * Inflates the animation grid layout and binds its views in one step through inflate, which looks
 * up each required child by id in a fixed order and either returns a fully filled binding or
 * throws naming the first absent view. The constructor only stores its arguments, so a caller
 * building the binding by hand must supply every view itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;

/**
 * The work animation grid: a dotted line, a gear, three internal images (each inside a
 * FrameLayout), three external images and a progress bar under one ConstraintLayout. All eight
 * images share AppCompatImageView, so a misordered constructor call compiles yet binds them to the
 * wrong slots.
 */
public final class IconGridProgressBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final AppCompatImageView dottedLine;
    @NonNull public final AppCompatImageView gear;
    @NonNull public final AppCompatImageView imageOneInternal;
    @NonNull public final AppCompatImageView imageTwoInternal;
    @NonNull public final AppCompatImageView imageThreeInternal;
    @NonNull public final AppCompatImageView imageOneExternal;
    @NonNull public final AppCompatImageView imageTwoExternal;
    @NonNull public final AppCompatImageView imageThreeExternal;
    @NonNull public final ProgressBar progressBar;

    public IconGridProgressBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView dottedLine, @NonNull AppCompatImageView gear, @NonNull AppCompatImageView imageOneInternal, @NonNull AppCompatImageView imageTwoInternal, @NonNull AppCompatImageView imageThreeInternal, @NonNull AppCompatImageView imageOneExternal, @NonNull AppCompatImageView imageTwoExternal, @NonNull AppCompatImageView imageThreeExternal, @NonNull ProgressBar progressBar) {
        this.root = root;
        this.dottedLine = dottedLine;
        this.gear = gear;
        this.imageOneInternal = imageOneInternal;
        this.imageTwoInternal = imageTwoInternal;
        this.imageThreeInternal = imageThreeInternal;
        this.imageOneExternal = imageOneExternal;
        this.imageTwoExternal = imageTwoExternal;
        this.imageThreeExternal = imageThreeExternal;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static IconGridProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated view has no parent, and the
        // layout_ attributes on the layout's root element are not turned into layout parameters.
        View view = inflater.inflate(R.layout.icon_grid_progress, null, false);
        // Declared outside the labeled block so the throw after the block can still read the last
        // id tried.
        int id;
        // id names the view looked up next, so the exception reports the first one missing.
        missingId: {
            id = R.id.dotted_line;
            // findChildViewById searches the inflated view and its descendants and returns null
            // when no view carries the id.
            AppCompatImageView dottedLine = ViewBindings.findChildViewById(view, id);
            if (dottedLine == null) break missingId;
            id = R.id.gear;
            AppCompatImageView gear = ViewBindings.findChildViewById(view, id);
            if (gear == null) break missingId;
            id = R.id.image_one_internal;
            AppCompatImageView imageOneInternal = ViewBindings.findChildViewById(view, id);
            if (imageOneInternal == null) break missingId;
            id = R.id.image_two_internal;
            AppCompatImageView imageTwoInternal = ViewBindings.findChildViewById(view, id);
            if (imageTwoInternal == null) break missingId;
            id = R.id.image_three_internal;
            AppCompatImageView imageThreeInternal = ViewBindings.findChildViewById(view, id);
            if (imageThreeInternal == null) break missingId;
            id = R.id.image_one_external;
            AppCompatImageView imageOneExternal = ViewBindings.findChildViewById(view, id);
            if (imageOneExternal == null) break missingId;
            id = R.id.image_two_external;
            AppCompatImageView imageTwoExternal = ViewBindings.findChildViewById(view, id);
            if (imageTwoExternal == null) break missingId;
            id = R.id.image_three_external;
            AppCompatImageView imageThreeExternal = ViewBindings.findChildViewById(view, id);
            if (imageThreeExternal == null) break missingId;
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) break missingId;
            // Reached only when all nine lookups succeed; the cast requires the layout's root
            // element to be a ConstraintLayout, otherwise it throws ClassCastException instead of
            // the NullPointerException below.
            return new IconGridProgressBinding((ConstraintLayout) view, dottedLine, gear, imageOneInternal, imageTwoInternal, imageThreeInternal, imageOneExternal, imageTwoExternal, imageThreeExternal, progressBar);
        }
        // Runs only after a break, when id still holds the failing lookup. Example: if
        // image_two_internal and progress_bar are both missing, the block breaks at
        // image_two_internal, progress_bar is never looked up, and getResourceName yields the full
        // package:type/entry name for image_two_internal only.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

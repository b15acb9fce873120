/*
 * Holds a ConstraintLayout root with a ProgressViewAnimation, a WorkViewAnimation and a nested
 * ToolbarBinding, each set once by the constructor; getRoot returns the root typed as View.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

public final class WorkProgressBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    /**
     * The animation fields keep their own view types, so callers use their methods without
     * casting.
     */
    @NonNull public final ProgressViewAnimation progressAnimation;
    @NonNull public final WorkViewAnimation workAnimation;
    /**
     * A ToolbarBinding object rather than a view, so the title and Toolbar come through its
     * fields.
     */
    @NonNull public final ToolbarBinding toolbar;

    /**
     * Every parameter has a distinct type, so a misordered call is rejected at compile time.
     */
    public WorkProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressViewAnimation progressAnimation, @NonNull WorkViewAnimation workAnimation, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.progressAnimation = progressAnimation;
        this.workAnimation = workAnimation;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


}

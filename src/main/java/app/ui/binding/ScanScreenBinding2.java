/*
 * Holds the views of a scan screen under one ConstraintLayout root: four Groups, two
 * ProgressViewAnimation views, a ScanViewAnimation, a WorkViewAnimation, a StateView, a
 * RecyclerView, a floating action button, two text views, a separator view and a nested
 * ToolbarBinding. The constructor stores each argument in a final field, and getRoot returns the
 * root typed as View. Each ConstraintLayout Group sets the visibility of the views it references
 * together, so callers can switch whole sections of the screen through these group fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.ScanViewAnimation;
import com.aldenex.smartcleaner.presentation.view.StateView;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

public final class ScanScreenBinding2 implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final Group contentGroup;
    @NonNull public final ProgressViewAnimation progressAnimation;
    @NonNull public final ScanViewAnimation scanAnimation;
    /**
     * Held as a nested ToolbarBinding rather than a view, so the header's title and Toolbar are
     * reached through it.
     */
    @NonNull public final ToolbarBinding header;
    @NonNull public final View divider;
    @NonNull public final FloatingActionButton fab;
    @NonNull public final TextView statusText;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final StateView stateView;
    /**
     * The empty, loading and result groups are separate objects, and nothing here keeps their
     * visibility in step with one another.
     */
    @NonNull public final Group emptyGroup;
    @NonNull public final Group loadingGroup;
    @NonNull public final Group resultGroup;
    /**
     * Shares its type with progressAnimation, so the two are told apart only by position in the
     * constructor call.
     */
    @NonNull public final ProgressViewAnimation secondaryProgressAnimation;
    @NonNull public final WorkViewAnimation workAnimation;
    @NonNull public final TextView titleText;

    /**
     * Sixteen parameters with several shared types (four Group, two ProgressViewAnimation, two
     * TextView) mean a misordered call compiles but binds fields to the wrong views.
     */
    public ScanScreenBinding2(@NonNull ConstraintLayout rootView, @NonNull Group contentGroup, @NonNull ProgressViewAnimation progressAnimation, @NonNull ScanViewAnimation scanAnimation, @NonNull ToolbarBinding header, @NonNull View divider, @NonNull FloatingActionButton fab, @NonNull TextView statusText, @NonNull RecyclerView recyclerView, @NonNull StateView stateView, @NonNull Group emptyGroup, @NonNull Group loadingGroup, @NonNull Group resultGroup, @NonNull ProgressViewAnimation secondaryProgressAnimation, @NonNull WorkViewAnimation workAnimation, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.contentGroup = contentGroup;
        this.progressAnimation = progressAnimation;
        this.scanAnimation = scanAnimation;
        this.header = header;
        this.divider = divider;
        this.fab = fab;
        this.statusText = statusText;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.emptyGroup = emptyGroup;
        this.loadingGroup = loadingGroup;
        this.resultGroup = resultGroup;
        this.secondaryProgressAnimation = secondaryProgressAnimation;
        this.workAnimation = workAnimation;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


}

/*
 * Gives direct access to the views of one inflated app-info screen through final fields filled by
 * the constructor, with the outermost layout returned by getRoot. The two Group fields let a
 * caller switch between two sets of views with two visibility changes instead of one change per
 * view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

import app.ui.binding.ToolbarBinding;

/**
 * Binding of layout fragment_app_info, built by AppInfoBindingInflater in the inflater's order.
 * content groups the app's icon, permission list and delete button; animationClear groups the
 * progress and work animations that run once the app is uninstalled.
 */
public final class FragmentAppInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Visibility set on this Group is applied to every view it references.
     */
    @NonNull
    public final Group animationClear;

    @NonNull
    public final ProgressViewAnimation animationProgressView;

    @NonNull
    public final WorkViewAnimation animationWorkView;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextViewPulsatingAnimation buttonDelete;

    @NonNull
    public final Group content;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * A FrameLayout separate from rootView; getRoot never returns it.
     */
    @NonNull
    public final FrameLayout main;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The two Groups share a type, so passing content and animationClear in swapped order compiles
     * but inverts which set of views each field controls.
     */
    public FragmentAppInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Group animationClear,
            @NonNull ProgressViewAnimation animationProgressView, @NonNull WorkViewAnimation animationWorkView,
            @NonNull AppCompatImageView iconImage, @NonNull TextViewPulsatingAnimation buttonDelete,
            @NonNull Group content, @NonNull ToolbarBinding toolbar, @NonNull FrameLayout main,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.animationClear = animationClear;
        this.animationProgressView = animationProgressView;
        this.animationWorkView = animationWorkView;
        this.iconImage = iconImage;
        this.buttonDelete = buttonDelete;
        this.content = content;
        this.toolbar = toolbar;
        this.main = main;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the same rootView object on every call, typed as ConstraintLayout so no cast is
     * needed.
     */
    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}

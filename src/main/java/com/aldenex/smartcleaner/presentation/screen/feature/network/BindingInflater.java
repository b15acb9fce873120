/*
 * Inflates the network screen layout and builds a FragmentNetworkBinding from it, serving as the
 * inflate function handed to NetworkFragment's base class. Required child views are looked up one
 * after another, and the first one not found ends the chain with a NullPointerException naming its
 * resource. Only the progress view, the work view and the bound toolbar go into the binding; the
 * other lookups just check that those views exist.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.network;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.FragmentNetworkBinding;
import app.ui.binding.ToolbarBinding;

import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance, passed by NetworkFragment to its superclass constructor.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 3 plus the name and signature describe the referenced
        // FragmentNetworkBinding.inflate for Kotlin's function reference metadata; invoke below
        // does the inflation itself.
        super(3, FragmentNetworkBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldenex/smartcleaner/databinding/FragmentNetworkBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Unboxing throws a NullPointerException if the third argument is null.
        boolean attachToParent = (Boolean) p2;
        // A null inflater fails here with a message naming parameter p0.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attachToParent false makes inflate return the new root view instead of
        // the parent; attaching is then done by hand below. A null parent is allowed here but not
        // when attaching.
        View view = inflater.inflate(2131558507, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // missingId is set to each view's id just before its lookup, so whichever lookup fails
        // leaves its own id; for example, if the progress view is found but the work view is not,
        // the throw reports 2131362006.
        int missingId = 2131361910;
        if ((TextView) ViewBindings.findChildViewById(view, 2131361910) != null) {
            missingId = 2131362002;
            ProgressViewAnimation progressViewAnimation = (ProgressViewAnimation) ViewBindings.findChildViewById(view, 2131362002);
            if (progressViewAnimation != null) {
                missingId = 2131362006;
                WorkViewAnimation workViewAnimation = (WorkViewAnimation) ViewBindings.findChildViewById(view, 2131362006);
                if (workViewAnimation != null) {
                    missingId = 2131362089;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362089) != null) {
                        missingId = 2131362414;
                        if ((Guideline) ViewBindings.findChildViewById(view, 2131362414) != null) {
                            missingId = 2131362415;
                            if ((Guideline) ViewBindings.findChildViewById(view, 2131362415) != null) {
                                missingId = 2131362418;
                                View toolbarView = ViewBindings.findChildViewById(view, 2131362418);
                                if (toolbarView != null) {
                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                    // Assumes the layout root is a ConstraintLayout; any other
                                    // root type throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    if ((Group) ViewBindings.findChildViewById(view, 2131363054) != null) {
                                        return new FragmentNetworkBinding(root, progressViewAnimation, workViewAnimation, toolbarBinding);
                                    }
                                    // Set only after the Group check fails, because missingId
                                    // still held the toolbar's id at that point.
                                    missingId = 2131363054;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

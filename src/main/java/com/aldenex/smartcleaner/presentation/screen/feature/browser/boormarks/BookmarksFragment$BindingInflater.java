/*
 * Inflates a layout and builds a ListScreenBinding from its root, a RecyclerView, an included
 * toolbar and a TextView. It is shaped as a three-argument function so it can go to the fragment's
 * base constructor. A missing child view ends in a NullPointerException naming that view's
 * resource.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ListScreenBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarksFragment$BindingInflater extends AdaptedFunctionReference implements Function3 {
    /**
     * Single shared instance, passed by BookmarksFragment to its base constructor.
     */
    public static final BookmarksFragment$BindingInflater INSTANCE = new BookmarksFragment$BindingInflater();

    public BookmarksFragment$BindingInflater() {
        super(3, ListScreenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldenex/smartcleaner/databinding/FragmentBookmarksBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflates without attaching and adds the view by hand when asked, so the children are
        // looked up the same way either way.
        View view = inflater.inflate(2131558483, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Id of the first child view that could not be found.
        int missingId = 2131362100;
        // missingId is set to each id before or right after its lookup fails, so the message
        // reports the view that was not found.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362100);
        if (recyclerView != null) {
            missingId = 2131362418;
            View toolbarView = ViewBindings.findChildViewById(view, 2131362418);
            if (toolbarView != null) {
                // The toolbar child is bound as its own nested binding.
                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363152);
                if (textView != null) {
                    return new ListScreenBinding((ConstraintLayout) view, recyclerView, toolbar, textView);
                }
                missingId = 2131363152;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

package com.aldenex.smartcleaner.presentation.screen.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;

import databinding.FragmentSettingsBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(3, FragmentSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldenex/smartcleaner/databinding/FragmentSettingsBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Always inflates unattached and adds the view manually afterwards, so the binding root is
        // the layout itself. When attachToParent is true, parent must be non-null.
        View view = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id tracks the lookup in progress, so the exception names whichever required view was
        // missing.
        int id = R.id.toolbar;
        View toolbarView = ViewBindings.findChildViewById(view, id);
        if (toolbarView != null) {
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                return new FragmentSettingsBinding((LinearLayout) view, toolbar, recyclerView);
            }
        }
        // Reached when either the toolbar or the recycler view is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

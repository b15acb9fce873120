/*
 * Function that builds SuccessFragment's FragmentSuccessBinding from an inflater, an optional
 * parent and an attach flag. It inflates the layout, then looks up three child views in a fixed
 * order; all three must be present, but only the first image and the toolbar's binding go into the
 * result.
 */
package com.aldenex.smartcleaner.presentation.screen.success;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import databinding.FragmentSuccessBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessFragmentBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final SuccessFragmentBindingInflater INSTANCE = new SuccessFragmentBindingInflater();

    public SuccessFragmentBindingInflater() {
        // The arity, owner class, name and JVM signature describe FragmentSuccessBinding.inflate
        // as the referenced function.
        super(3, FragmentSuccessBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldenex/smartcleaner/databinding/FragmentSuccessBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup group = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attachToRoot false returns the new root itself; it is added to the parent
        // by hand only if asked, so the root is returned either way.
        View root = inflater.inflate(2131558524, group, false);
        if (attachToParent) {
            // A true attach flag with a null parent throws here.
            group.addView(root);
        }
        // Tracks the id of the view being looked up, for the error message
        int id = 2131362004;
        AppCompatImageView animationImage = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131362004);
        if (animationImage != null) {
            id = 2131362089;
            // This view is only checked for presence, not kept.
            if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131362089) != null) {
                id = 2131362418;
                View toolbarView = ViewBindings.findChildViewById(root, 2131362418);
                if (toolbarView != null) {
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                    return new FragmentSuccessBinding((ConstraintLayout) root, animationImage, toolbarBinding);
                }
            }
        }
        // For example, if the first lookup succeeds and the second fails, id holds 2131362089 and
        // that resource's name goes into the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

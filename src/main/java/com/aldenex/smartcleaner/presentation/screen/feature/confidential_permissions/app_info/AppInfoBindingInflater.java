/*
 * Function reference that inflates the app-info layout and builds a FragmentAppInfoBinding from
 * its child views. It serves as the binding inflater for ViewBindingFragment. Thirteen views are
 * looked up in a fixed order, and missingId is set to each id before its lookup, so the first
 * absent view is the one named in the exception. Views the binding keeps are held in locals.
 * imageView, guideline, info and textView2 are checked only for presence. On success the root is
 * cast to ConstraintLayout and passed with nine child bindings.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions.app_info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

import databinding.FragmentAppInfoBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AppInfoBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Holds no state, so one shared instance serves every AppInfoFragment.
     */
    public static final AppInfoBindingInflater INSTANCE = new AppInfoBindingInflater();

    public AppInfoBindingInflater() {
        // The arity, owner, name and signature describe FragmentAppInfoBinding.inflate for Kotlin
        // reflection and reference equality. invoke below does the inflation itself.
        super(3, FragmentAppInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldenex/smartcleaner/databinding/FragmentAppInfoBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        Boolean bool = (Boolean) p2;
        // A null third argument throws NullPointerException here, before the inflater itself is
        // checked.
        boolean attachToParent = bool.booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attachToRoot false still takes layout params from viewGroup when one is
        // given. Adding the root to viewGroup is handled separately below.
        View root = layoutInflater.inflate(R.layout.fragment_app_info, viewGroup, false);
        if (attachToParent) {
            // If attachToParent is true and viewGroup is null, this throws NullPointerException.
            viewGroup.addView(root);
        }

        // Id reported when a required view is missing
        int missingId = R.id.buttonGroup;
        Group group = (Group) ViewBindings.findChildViewById(root, R.id.buttonGroup);
        if (group != null) {
            missingId = R.id.animationProgressView;
            ProgressViewAnimation progressViewAnimation = (ProgressViewAnimation) ViewBindings.findChildViewById(root, R.id.animationProgressView);
            if (progressViewAnimation != null) {
                missingId = R.id.animationWorkView;
                WorkViewAnimation workViewAnimation = (WorkViewAnimation) ViewBindings.findChildViewById(root, R.id.animationWorkView);
                if (workViewAnimation != null) {
                    missingId = R.id.iconImage;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iconImage);
                    if (appCompatImageView != null) {
                        missingId = R.id.imageView;
                        // This view is looked up only to fail early when the layout lacks it. The
                        // binding does not keep it.
                        if (((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageView)) != null) {
                            missingId = R.id.buttonDelete;
                            TextViewPulsatingAnimation textViewPulsatingAnimation = (TextViewPulsatingAnimation) ViewBindings.findChildViewById(root, R.id.buttonDelete);
                            if (textViewPulsatingAnimation != null) {
                                // The content group's id is read from a library's generated R
                                // class instead of the app's own, so the layout must declare its
                                // group under that id.
                                missingId = com.applovin.sdk.R.id.content;
                                Group group2 = (Group) ViewBindings.findChildViewById(root, com.applovin.sdk.R.id.content);
                                if (group2 != null) {
                                    missingId = R.id.guideline;
                                    if (((Guideline) ViewBindings.findChildViewById(root, R.id.guideline)) != null) {
                                        missingId = R.id.toolbar;
                                        View toolbarView = ViewBindings.findChildViewById(root, R.id.toolbar);
                                        if (toolbarView != null) {
                                            // The included toolbar gets its own ToolbarBinding.
                                            // missingId already names R.id.toolbar if this view is
                                            // absent.
                                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);

                                            missingId = R.id.info;
                                            if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.info)) != null) {
                                                missingId = R.id.main;
                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, R.id.main);
                                                if (frameLayout != null) {
                                                    missingId = R.id.textView2;
                                                    if (((TextView) ViewBindings.findChildViewById(root, R.id.textView2)) != null) {
                                                        missingId = R.id.recyclerView;
                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                                                        if (recyclerView != null) {
                                                            // Reached only when all thirteen lookups succeed. A
                                                            // root that is not a ConstraintLayout throws
                                                            // ClassCastException.
                                                            return new FragmentAppInfoBinding((ConstraintLayout) root, group, progressViewAnimation, workViewAnimation, appCompatImageView, textViewPulsatingAnimation, group2, toolbarBinding, frameLayout, recyclerView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if iconImage is absent, missingId was last set to R.id.iconImage, so the
        // message shows that resource's name. When attachment was requested, the root has already
        // been added to viewGroup by this point.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}

/*
 * Inflates the main feature layout and builds a FragmentFeatureMainBinding from it, as a
 * three-argument function (inflater, parent, attach flag) that FeatureMainFragment passes to its
 * base class through INSTANCE. invoke inflates the layout without attaching it and adds it to the
 * parent only when asked. It then looks up each required child view by id in a fixed order, each
 * lookup nested inside the success of the one before. The local i holds the id of the lookup in
 * progress, so the first null result drops out of the chain to a NullPointerException that names
 * that id's resource. The binding is built and returned only when every lookup succeeds.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.ScanViewAnimation;
import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

import app.ui.binding.FragmentFeatureMainBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance with no state of its own; FeatureMainFragment's constructor hands it
     * to its base class.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    /**
     * Records arity 3, which matches invoke's three arguments, along with the owner class, name
     * and signature that this function reference reports about itself.
     */
    public BindingInflater() {
        super(3, FragmentFeatureMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldenex/smartcleaner/databinding/FragmentFeatureMainBinding;", 0);
    }

    /**
     * Function3 delivers untyped arguments: p0 is the LayoutInflater, p1 the parent ViewGroup and
     * p2 a Boolean attach flag. The result is the finished binding; if any required view is
     * absent, the method throws instead.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        // Unboxing the flag means a null p2 throws a NullPointerException here, before anything is
        // inflated.
        boolean booleanValue = ((Boolean) p2).booleanValue();
        // Only the inflater gets this named null check. The parent is dereferenced only later, by
        // addView, and only when the flag is true, so a null parent is accepted when not
        // attaching.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflates with attachToRoot false, so the parent only supplies layout parameters and
        // inflate returns the layout's own root rather than the parent; any attaching is done
        // separately just below.
        View inflate = layoutInflater.inflate(2131558490, viewGroup, false);
        // Attaching happens before any lookup. If a required view turns out to be missing, the
        // layout has already been added to the parent by the time the exception is thrown.
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i starts at the first id so that the error message is correct even when the very first
        // lookup fails.
        int i = 2131361988;
        // findChildViewById searches the inflated tree. Each non-null result unlocks the next
        // nested lookup, so the first missing view ends the whole chain.
        Group allStates = (Group) ViewBindings.findChildViewById(inflate, 2131361988);
        if (allStates != null) {
            // Updated before each lookup so that the final message names exactly the view that was
            // not found.
            i = 2131362000;
            // Three ProgressViewAnimation views are looked up in a row. Each cast fixes the
            // expected type, so a view of another class at one of these ids throws
            // ClassCastException rather than the missing-view message.
            ProgressViewAnimation animationProgressView = (ProgressViewAnimation) ViewBindings.findChildViewById(inflate, 2131362000);
            if (animationProgressView != null) {
                i = 2131362001;
                ProgressViewAnimation animationPercentProgressView = (ProgressViewAnimation) ViewBindings.findChildViewById(inflate, 2131362001);
                if (animationPercentProgressView != null) {
                    i = 2131362002;
                    ProgressViewAnimation animationPercentStepView = (ProgressViewAnimation) ViewBindings.findChildViewById(inflate, 2131362002);
                    if (animationPercentStepView != null) {
                        i = 2131362005;
                        // The scan and work animation views are stored in the binding; the
                        // fragment pauses and resumes them together with the three progress views.
                        ScanViewAnimation animationScanView = (ScanViewAnimation) ViewBindings.findChildViewById(inflate, 2131362005);
                        if (animationScanView != null) {
                            i = 2131362006;
                            WorkViewAnimation animationWorkView = (WorkViewAnimation) ViewBindings.findChildViewById(inflate, 2131362006);
                            if (animationWorkView != null) {
                                i = 2131362089;
                                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362089);
                                if (imageView != null) {
                                    i = 2131362090;
                                    // Kept as a plain View with no cast, so any view type at this
                                    // id is accepted.
                                    View childView = ViewBindings.findChildViewById(inflate, 2131362090);
                                    if (childView != null) {
                                        i = 2131362163;
                                        // buttonPermissionOk and buttonStartActive are
                                        // TextViewPulsatingAnimation, while their skip and
                                        // inactive partners are plain TextViews. The fragment
                                        // calls activate and deactivate only on the pulsating
                                        // start button.
                                        TextViewPulsatingAnimation buttonPermissionOk = (TextViewPulsatingAnimation) ViewBindings.findChildViewById(inflate, 2131362163);
                                        if (buttonPermissionOk != null) {
                                            i = 2131362164;
                                            TextView buttonPermissionSkip = (TextView) ViewBindings.findChildViewById(inflate, 2131362164);
                                            if (buttonPermissionSkip != null) {
                                                i = 2131362179;
                                                TextViewPulsatingAnimation buttonStartActive = (TextViewPulsatingAnimation) ViewBindings.findChildViewById(inflate, 2131362179);
                                                if (buttonStartActive != null) {
                                                    i = 2131362180;
                                                    TextView buttonStartInactive = (TextView) ViewBindings.findChildViewById(inflate, 2131362180);
                                                    if (buttonStartInactive != null) {
                                                        i = 2131362262;
                                                        // selectedTotalText is the view the fragment's list
                                                        // helpers write the selected count or summed size
                                                        // into.
                                                        TextView selectedTotalText = (TextView) ViewBindings.findChildViewById(inflate, 2131362262);
                                                        if (selectedTotalText != null) {
                                                            i = 2131362263;
                                                            // This LinearLayout and the next, the two
                                                            // Guidelines, the icon view and the second of the
                                                            // four Groups must all exist, but none of them is
                                                            // stored in the binding.
                                                            if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362263) != null) {
                                                                i = 2131362264;
                                                                if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362264) != null) {
                                                                    i = 2131362268;
                                                                    TextView titleText = (TextView) ViewBindings.findChildViewById(inflate, 2131362268);
                                                                    if (titleText != null) {
                                                                        i = 2131362282;
                                                                        // statusText is written by the fragment's
                                                                        // setStatusText.
                                                                        TextView statusText = (TextView) ViewBindings.findChildViewById(inflate, 2131362282);
                                                                        if (statusText != null) {
                                                                            i = 2131362414;
                                                                            if ((Guideline) ViewBindings.findChildViewById(inflate, 2131362414) != null) {
                                                                                i = 2131362415;
                                                                                if ((Guideline) ViewBindings.findChildViewById(inflate, 2131362415) != null) {
                                                                                    i = 2131362418;
                                                                                    // The toolbar is an included layout: only its root
                                                                                    // view is looked up here, and it is wrapped in its
                                                                                    // own ToolbarBinding.
                                                                                    View toolbarView = ViewBindings.findChildViewById(inflate, 2131362418);
                                                                                    if (toolbarView != null) {
                                                                                        // Bound as soon as its root is found, before the
                                                                                        // remaining lookups have run.
                                                                                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                                                        // Unlike the other ids, this one is read from the
                                                                                        // app's R class rather than written as a literal.
                                                                                        i = com.aldenex.smartcleaner.R.id.icon;
                                                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, com.aldenex.smartcleaner.R.id.icon) != null) {
                                                                                            i = 2131362441;
                                                                                            AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362441);
                                                                                            if (imageView2 != null) {
                                                                                                i = 2131362523;
                                                                                                // recyclerView hosts the checklist adapter that the
                                                                                                // fragment installs.
                                                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362523);
                                                                                                if (recyclerView != null) {
                                                                                                    i = 2131362860;
                                                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362860);
                                                                                                    if (linearLayout != null) {
                                                                                                        // The inflated root must be a ConstraintLayout; any
                                                                                                        // other root type throws ClassCastException here
                                                                                                        // instead of the missing-view error.
                                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                        i = 2131363054;
                                                                                                        // Of the four Groups found from here on, group,
                                                                                                        // stateList and group2 are stored. The fragment's
                                                                                                        // refreshStartButton shows stateList and hides
                                                                                                        // allStates.
                                                                                                        Group group = (Group) ViewBindings.findChildViewById(inflate, 2131363054);
                                                                                                        if (group != null) {
                                                                                                            i = 2131363055;
                                                                                                            if ((Group) ViewBindings.findChildViewById(inflate, 2131363055) != null) {
                                                                                                                i = 2131363064;
                                                                                                                Group stateList = (Group) ViewBindings.findChildViewById(inflate, 2131363064);
                                                                                                                if (stateList != null) {
                                                                                                                    i = 2131363083;
                                                                                                                    Group group2 = (Group) ViewBindings.findChildViewById(inflate, 2131363083);
                                                                                                                    if (group2 != null) {
                                                                                                                        i = 2131363146;
                                                                                                                        // The last two TextViews complete the chain;
                                                                                                                        // reaching the return below means no lookup failed.
                                                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363146);
                                                                                                                        if (textView != null) {
                                                                                                                            i = 2131363147;
                                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363147);
                                                                                                                            if (textView2 != null) {
                                                                                                                                // Every reference is non-null at this point. The
                                                                                                                                // argument order must match the binding's
                                                                                                                                // constructor, with the root first and the
                                                                                                                                // ToolbarBinding in place of the raw toolbar view.
                                                                                                                                return new FragmentFeatureMainBinding(constraintLayout, allStates, animationProgressView, animationPercentProgressView, animationPercentStepView, animationScanView, animationWorkView, imageView, childView, buttonPermissionOk, buttonPermissionSkip, buttonStartActive, buttonStartInactive, selectedTotalText, titleText, statusText, toolbarBinding, imageView2, recyclerView, linearLayout, group, stateList, group2, textView, textView2);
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
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The id in i is turned into its full name,
        // so a missing view named pkg:id/name gives "Missing required view with ID: pkg:id/name".
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Function that builds AddWidgetsFragment's FragmentAddWidgetsBinding from an inflater, an
 * optional parent and an attach flag. invoke inflates the layout and adds the root to the parent
 * when asked. It then looks up 24 child views one after another in a fixed nested order, and each
 * one must be present and castable to its declared type. Ten of them are kept and passed with the
 * root to the binding constructor, and the other fourteen are only checked. The id variable is
 * updated before every lookup, so when the chain stops at a missing view it holds that view's id
 * for the exception message.
 */
package com.aldenex.smartcleaner.presentation.screen.widget.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import databinding.FragmentAddWidgetsBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AddWidgetsFragmentBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final AddWidgetsFragmentBindingInflater INSTANCE = new AddWidgetsFragmentBindingInflater();

    public AddWidgetsFragmentBindingInflater() {
        // The arity, owner class, name and JVM signature identify
        // FragmentAddWidgetsBinding.inflate as the referenced function.
        super(3, FragmentAddWidgetsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldenex/smartcleaner/databinding/FragmentAddWidgetsBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup group = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // attachToRoot is false, so inflate returns the layout root rather than the parent; the
        // root is attached by hand below only when requested.
        View root = inflater.inflate(2131558480, group, false);
        if (attachToParent) {
            // A true attach flag with a null parent throws here.
            group.addView(root);
        }
        // Tracks the id of the view being looked up, for the error message
        int id = 2131362090;
        // Kept as the binding's second constructor argument, right after the root.
        View backgroundView = ViewBindings.findChildViewById(root, 2131362090);
        if (backgroundView != null) {
            id = 2131362093;
            // Views that are only checked are still cast, so a view of another type throws
            // ClassCastException instead of reaching the message below.
            if ((LinearLayout) ViewBindings.findChildViewById(root, 2131362093) != null) {
                id = 2131362121;
                // The three TextViews found in a row here are all kept, in this order, as the
                // third to fifth constructor arguments.
                TextView addWidgetInfoButton = (TextView) ViewBindings.findChildViewById(root, 2131362121);
                if (addWidgetInfoButton != null) {
                    id = 2131362122;
                    TextView addWidgetRamButton = (TextView) ViewBindings.findChildViewById(root, 2131362122);
                    if (addWidgetRamButton != null) {
                        id = 2131362123;
                        // Each button lookup sets id first, so the message names whichever of the
                        // three is missing.
                        TextView addWidgetTimeButton = (TextView) ViewBindings.findChildViewById(root, 2131362123);
                        if (addWidgetTimeButton != null) {
                            id = 2131362132;
                            // A null result casts without error, so only the null check below
                            // decides whether the chain goes on.
                            AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(root,
                                    2131362132);
                            if (closeButton != null) {
                                id = 2131362155;
                                // Kept along with the next TextView; together they fill the
                                // seventh and eighth constructor arguments.
                                TextView learnMoreButton = (TextView) ViewBindings.findChildViewById(root, 2131362155);
                                if (learnMoreButton != null) {
                                    id = 2131362156;
                                    TextView learnMoreItemButton = (TextView) ViewBindings.findChildViewById(root, 2131362156);
                                    if (learnMoreItemButton != null) {
                                        id = 2131362362;
                                        // Kept as the ninth argument; the LinearLayout lookup
                                        // after it is only checked.
                                        View failedBackground = ViewBindings.findChildViewById(root, 2131362362);
                                        if (failedBackground != null) {
                                            id = 2131362363;
                                            // Checked only, like the LinearLayout lookup before
                                            // the three buttons.
                                            if ((LinearLayout) ViewBindings.findChildViewById(root, 2131362363) != null) {
                                                id = 2131362418;
                                                // The toolbar is converted with ToolbarBinding.bind
                                                // as soon as it is found; if a later lookup fails,
                                                // that binding is dropped along with everything
                                                // else.
                                                View toolbarView = ViewBindings.findChildViewById(root, 2131362418);
                                                if (toolbarView != null) {
                                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                    // This id comes from the R class, not a
                                                    // literal. It is checked in the same chain and
                                                    // reported the same way.
                                                    id = com.aldenex.smartcleaner.R.id.icon;
                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(root,
                                                            com.aldenex.smartcleaner.R.id.icon) != null) {
                                                        // This run of eight image lookups, starting with
                                                        // R.id.icon above, only confirms that the views
                                                        // exist; none of them is kept.
                                                        id = 2131362456;
                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(root,
                                                                2131362456) != null) {
                                                            id = 2131362879;
                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(root,
                                                                    2131362879) != null) {
                                                                id = 2131362880;
                                                                // Every image lookup here casts to
                                                                // AppCompatImageView, so each of these ids must name
                                                                // a view of that class or a subclass.
                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(root,
                                                                        2131362880) != null) {
                                                                    id = 2131362881;
                                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(root,
                                                                            2131362881) != null) {
                                                                        id = 2131363046;
                                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(root,
                                                                                2131363046) != null) {
                                                                            id = 2131363047;
                                                                            // For example, if the toolbar and the first seven
                                                                            // images are present but this eighth image check
                                                                            // fails, id holds 2131363048 when the chain ends.
                                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(root,
                                                                                    2131363047) != null) {
                                                                                id = 2131363048;
                                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(root,
                                                                                        2131363048) != null) {
                                                                                    id = 2131363059;
                                                                                    // The Group is the last kept view and becomes the
                                                                                    // binding's final argument.
                                                                                    Group stateFailedGroup = (Group) ViewBindings.findChildViewById(root,
                                                                                            2131363059);
                                                                                    if (stateFailedGroup != null) {
                                                                                        id = 2131363102;
                                                                                        // The four trailing TextView lookups are presence
                                                                                        // checks only.
                                                                                        if ((TextView) ViewBindings.findChildViewById(root,
                                                                                                2131363102) != null) {
                                                                                            id = 2131363246;
                                                                                            if ((TextView) ViewBindings.findChildViewById(root,
                                                                                                    2131363246) != null) {
                                                                                                id = 2131363247;
                                                                                                // id is still advanced before each of these checks,
                                                                                                // so a failure names the right view.
                                                                                                if ((TextView) ViewBindings.findChildViewById(root,
                                                                                                        2131363247) != null) {
                                                                                                id = 2131363248;
                                                                                                // Reaching the constructor means all 24 lookups
                                                                                                // succeeded.
                                                                                                if ((TextView) ViewBindings.findChildViewById(root,
                                                                                                        2131363248) != null) {
                                                                                                // The root is cast to ConstraintLayout, so a layout
                                                                                                // whose root is of another type throws here.
                                                                                                return new FragmentAddWidgetsBinding((ConstraintLayout) root, backgroundView,
                                                                                                        addWidgetInfoButton, addWidgetRamButton, addWidgetTimeButton, closeButton, learnMoreButton,
                                                                                                        learnMoreItemButton, failedBackground, toolbarBinding, stateFailedGroup);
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
        // For example, if the first three lookups succeed and the fourth fails, id holds
        // 2131362122, and getResourceName turns it into that view's resource name for the message.
        String resourceName = root.getResources().getResourceName(id);
        // Any missing view ends inflation with this NullPointerException; no partial binding is
        // ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

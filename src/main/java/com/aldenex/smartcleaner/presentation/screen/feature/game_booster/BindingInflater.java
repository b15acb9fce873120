/*
 * Inflates the game booster screen layout and builds its binding object, looking up every required
 * child view by id before the binding is constructed. The lookups run in a fixed order and stop at
 * the first missing view, whose resource name is then thrown in a NullPointerException. Some
 * children are only checked for presence and not stored, while the rest, plus the header bound
 * through ToolbarBinding, are passed to the FragmentGameBoosterBinding constructor. A single
 * shared INSTANCE is handed to the fragment's base class as its inflater.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.game_booster;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import databinding.FragmentGameBoosterBinding;
import app.ui.binding.ToolbarBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.aldenex.smartcleaner.presentation.view.ProgressViewAnimation;
import com.aldenex.smartcleaner.presentation.view.ScanViewAnimation;
import com.aldenex.smartcleaner.presentation.view.StateView;
import com.aldenex.smartcleaner.presentation.view.WorkViewAnimation;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as a three-argument function reference taking the inflater, the parent and the attach flag,
 * so it can be passed wherever a Function3 is expected.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Holds no state, so one shared instance serves every fragment that uses it.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Records arity 3 and the referenced static inflate method with its signature; these
        // describe the reference for equality and printing, while the actual inflation is done in
        // invoke.
        super(3, FragmentGameBoosterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldenex/smartcleaner/databinding/FragmentGameBoosterBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Unboxes the attach flag; a null third argument throws NullPointerException at this cast.
        boolean attachToParent = (Boolean) p2;
        // Only the inflater is null-checked; parent may be null as long as the attach flag is
        // false.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Always inflates without attaching and attaches by hand below if asked; passing parent
        // still lets the inflater give the root layout parameters generated from that parent.
        View root = inflater.inflate(2131558494, parent, false);
        if (attachToParent) {
            // With the flag set, parent must be non-null for addView to succeed.
            parent.addView(root);
        }
        // Each required child is checked in turn; id holds the one that was missing.
        int id = 2131361909;
        // Checked only for presence: the cast result is compared with null and not kept, so this
        // view is required by the layout but not exposed by the binding; the same holds for the
        // other checks whose result is not assigned.
        if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131361909) != null) {
            id = 2131361910;
            if ((TextView) ViewBindings.findChildViewById(root, 2131361910) != null) {
                id = 2131361988;
                // Stored children are kept in locals so they can all be passed to the binding
                // constructor once every check has passed.
                Group animationGroup = (Group) ViewBindings.findChildViewById(root, 2131361988);
                if (animationGroup != null) {
                    id = 2131362003;
                    ProgressViewAnimation animationProgressView = (ProgressViewAnimation) ViewBindings.findChildViewById(root, 2131362003);
                    if (animationProgressView != null) {
                        id = 2131362005;
                        ScanViewAnimation animationScanView = (ScanViewAnimation) ViewBindings.findChildViewById(root, 2131362005);
                        if (animationScanView != null) {
                            id = 2131362089;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131362089) != null) {
                                id = 2131362415;
                                if ((Guideline) ViewBindings.findChildViewById(root, 2131362415) != null) {
                                    id = 2131362418;
                                    View headerView = ViewBindings.findChildViewById(root, 2131362418);
                                    if (headerView != null) {
                                        // The header child is the root of an included toolbar
                                        // layout; binding it through ToolbarBinding is what lets
                                        // the fragment reach header.title and header.toolbar.
                                        ToolbarBinding header = ToolbarBinding.bind(headerView);
                                        id = 2131362524;
                                        View listBackground = ViewBindings.findChildViewById(root, 2131362524);
                                        if (listBackground != null) {
                                            id = 2131362525;
                                            FloatingActionButton listButtonAdd = (FloatingActionButton) ViewBindings.findChildViewById(root, 2131362525);
                                            if (listButtonAdd != null) {
                                                id = 2131362527;
                                                TextView listButtonCreateShortcut = (TextView) ViewBindings.findChildViewById(root, 2131362527);
                                                if (listButtonCreateShortcut != null) {
                                                    id = 2131362528;
                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131362528) != null) {
                                                        id = 2131362534;
                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131362534);
                                                        if (recyclerView != null) {
                                                            id = 2131362540;
                                                            StateView stateView = (StateView) ViewBindings.findChildViewById(root, 2131362540);
                                                            if (stateView != null) {
                                                                id = 2131362541;
                                                                if ((TextView) ViewBindings.findChildViewById(root, 2131362541) != null) {
                                                                    id = 2131362542;
                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362542) != null) {
                                                                        // The inflated root itself becomes the binding's
                                                                        // root and must be a ConstraintLayout, or this cast
                                                                        // throws ClassCastException.
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                        id = 2131363054;
                                                                        Group listGroup = (Group) ViewBindings.findChildViewById(root, 2131363054);
                                                                        if (listGroup != null) {
                                                                            id = 2131363064;
                                                                            Group emptyGroup = (Group) ViewBindings.findChildViewById(root, 2131363064);
                                                                            if (emptyGroup != null) {
                                                                                id = 2131363082;
                                                                                Group workGroup = (Group) ViewBindings.findChildViewById(root, 2131363082);
                                                                                if (workGroup != null) {
                                                                                    id = 2131363238;
                                                                                    ProgressViewAnimation workAnimationPercentStepView = (ProgressViewAnimation) ViewBindings.findChildViewById(root, 2131363238);
                                                                                    if (workAnimationPercentStepView != null) {
                                                                                        id = 2131363239;
                                                                                        WorkViewAnimation workAnimationWorkView = (WorkViewAnimation) ViewBindings.findChildViewById(root, 2131363239);
                                                                                        if (workAnimationWorkView != null) {
                                                                                            id = 2131363241;
                                                                                            TextView workAnimationTitle = (TextView) ViewBindings.findChildViewById(root, 2131363241);
                                                                                            if (workAnimationTitle != null) {
                                                                                                id = 2131363242;
                                                                                                if ((TextView) ViewBindings.findChildViewById(root, 2131363242) != null) {
                                                                                                    // Reached only when every lookup above returned
                                                                                                    // non-null; the constructor gets the root first,
                                                                                                    // then the stored children in the same order they
                                                                                                    // were looked up.
                                                                                                    return new FragmentGameBoosterBinding(rootLayout, animationGroup, animationProgressView,
                                                                                                            animationScanView, header, listBackground, listButtonAdd, listButtonCreateShortcut,
                                                                                                            recyclerView, stateView, listGroup, emptyGroup, workGroup,
                                                                                                            workAnimationPercentStepView, workAnimationWorkView, workAnimationTitle);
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
        // Reached only through a failed lookup, so id holds the value set just before that check;
        // for example, if the first two views exist but the Group lookup returns null, id is
        // 2131361988 and that resource's name goes into the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Inflates the add-game layout and builds a FragmentAddGameBinding from it; AddGameFragment uses
 * the singleton INSTANCE as its binding inflater. invoke inflates without attaching, optionally
 * adds the root to the parent, then looks up each required child view by ID in a fixed order. The
 * progress and navigation includes are bound through their own binding classes. If any required
 * view is missing, it throws a NullPointerException naming the first missing resource. Some views
 * are only checked for presence and are not kept in the binding.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.game_booster.screen_add_game;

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

import com.aldenex.smartcleaner.R;
import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;

import databinding.FragmentAddGameBinding;
import app.ui.binding.ProgressOnlyBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class AddGameBindingInflater extends kotlin.jvm.internal.Lambda<FragmentAddGameBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentAddGameBinding> {
    /**
     * Holds no state, so one shared instance serves every inflation.
     */
    public static final AddGameBindingInflater INSTANCE = new AddGameBindingInflater();

    public AddGameBindingInflater() {
        // Arity 3 matches the inflater, parent and attach arguments.
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public final FragmentAddGameBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        // The attach flag is unboxed first, so a null Boolean throws a NullPointerException here.
        boolean booleanValue = bool.booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater2, "p0");
        // attachToRoot is false so that inflate returns the layout root itself rather than the
        // parent, and the binding needs that root.
        View inflate = layoutInflater2.inflate(R.layout.fragment_add_game, viewGroup2, false);
        if (booleanValue) {
            // With attach set to true the parent must be non-null, or addView throws.
            viewGroup2.addView(inflate);
        }
        // i always holds the ID being looked up, set before each lookup, so the final error names
        // exactly the view that was not found.
        int i = R.id.include_progress;
        // findChildViewById searches the inflated tree for the ID and returns null when it is
        // absent, which drops control to the throw at the end.
        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.include_progress);
        if (findChildViewById != null) {
            ProgressOnlyBinding bind = ProgressOnlyBinding.bind(findChildViewById);
            i = R.id.list_divider1;
            View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.list_divider1);
            if (findChildViewById2 != null) {
                i = R.id.list_divider2;
                View findChildViewById3 = ViewBindings.findChildViewById(inflate, R.id.list_divider2);
                if (findChildViewById3 != null) {
                    i = R.id.list_divider3;
                    View findChildViewById4 = ViewBindings.findChildViewById(inflate, R.id.list_divider3);
                    if (findChildViewById4 != null) {
                        i = R.id.list_guide;
                        // The guideline is only checked for presence; it is not passed to the
                        // binding.
                        if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.list_guide)) != null) {
                            i = R.id.navigation;
                            View findChildViewById5 = ViewBindings.findChildViewById(inflate, R.id.navigation);
                            if (findChildViewById5 != null) {
                                ToolbarBinding bind2 = ToolbarBinding.bind(findChildViewById5);
                                i = R.id.pic_next;
                                // Checked for presence only, like the guideline.
                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.pic_next)) != null) {
                                    i = R.id.recycler;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler);
                                    if (recyclerView != null) {
                                        i = R.id.text_add;
                                        TextViewPulsatingAnimation textViewPulsatingAnimation = (TextViewPulsatingAnimation) ViewBindings.findChildViewById(inflate, R.id.text_add);
                                        if (textViewPulsatingAnimation != null) {
                                            i = R.id.toolbar_subtitle1;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.toolbar_subtitle1);
                                            if (textView != null) {
                                                i = R.id.toolbar_subtitle2;
                                                // This subtitle and the LinearLayout below are
                                                // presence checks only; only toolbar_subtitle1 and
                                                // the group are kept.
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.toolbar_subtitle2)) != null) {
                                                    i = R.id.toolbar_subtitle3;
                                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar_subtitle3)) != null) {
                                                        i = R.id.toolbar_subtitles;
                                                        Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.toolbar_subtitles);
                                                        if (group != null) {
                                                            // The root is cast to ConstraintLayout, so the
                                                            // layout's root element must be of that type. The
                                                            // arguments follow the binding constructor's order.
                                                            return new FragmentAddGameBinding((ConstraintLayout) inflate, bind, findChildViewById2, findChildViewById3, findChildViewById4, bind2, recyclerView, textViewPulsatingAnimation, textView, group);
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
        // Reached only when a lookup returned null. For a missing recycler, i holds R.id.recycler,
        // and getResourceName turns it into that resource's full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

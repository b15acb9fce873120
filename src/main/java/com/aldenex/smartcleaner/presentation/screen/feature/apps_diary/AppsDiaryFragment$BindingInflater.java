/*
 * Inflates the apps diary layout and gathers its views into a FragmentAppsDiaryBinding, acting as
 * the three-argument inflater that AppsDiaryFragment hands to its base class. The base class calls
 * invoke with an inflater, an optional parent and an attach flag. Each required child view is then
 * looked up by id in a fixed order. The first missing view ends the chain and is reported by its
 * resource name, so a binding is returned only when every checked view exists.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary;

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

import databinding.FragmentAppsDiaryBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * A function reference of arity three to FragmentAppsDiaryBinding.inflate, so it fits wherever a
 * (LayoutInflater, ViewGroup, Boolean) to binding function is expected.
 */
public final class AppsDiaryFragment$BindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Holds no state, so one shared instance serves every fragment; AppsDiaryFragment passes it to
     * its superclass constructor.
     */
    public static final AppsDiaryFragment$BindingInflater INSTANCE = new AppsDiaryFragment$BindingInflater();

    public AppsDiaryFragment$BindingInflater() {
        // The arity, owner class, name and JVM signature only describe the referenced method for
        // reflection and reference equality; they do not change what invoke does.
        super(3, FragmentAppsDiaryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldenex/smartcleaner/databinding/FragmentAppsDiaryBinding;", 0);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The arguments arrive untyped through Function3: a wrong type fails here with
        // ClassCastException, and a null third argument fails when it is unboxed.
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o1;
        boolean attachToParent = (Boolean) o2;
        // Only the inflater is null-checked, with the Kotlin parameter-name message; the parent is
        // not checked here.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attach false makes the call return the layout root itself rather than the
        // parent, which the lookups and the root cast below depend on; attaching, when asked, is
        // done by hand next.
        View inflate = layoutInflater.inflate(2131558482, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // id always holds the id about to be looked up, so when a lookup returns null the code
        // after the nested ifs knows which view was missing; the order of the checks decides which
        // missing view is reported first.
        int id = 2131361988;
        Group group = (Group) ViewBindings.findChildViewById(inflate, 2131361988);
        if (group != null) {
            id = 2131361992;
            // Some views are only checked for presence and not kept, because the binding
            // constructor has no slot for them.
            if (((TextView) ViewBindings.findChildViewById(inflate, 2131361992)) != null) {
                id = 2131362001;
                ProgressViewAnimation progressViewAnimation = (ProgressViewAnimation) ViewBindings.findChildViewById(inflate, 2131362001);
                if (progressViewAnimation != null) {
                    id = 2131362031;
                    ScanViewAnimation scanViewAnimation = (ScanViewAnimation) ViewBindings.findChildViewById(inflate, 2131362031);
                    if (scanViewAnimation != null) {
                        id = 2131362089;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362089)) != null) {
                            id = 2131362162;
                            TextViewPulsatingAnimation textViewPulsatingAnimation = (TextViewPulsatingAnimation) ViewBindings.findChildViewById(inflate, 2131362162);
                            if (textViewPulsatingAnimation != null) {
                                id = 2131362414;
                                if (((Guideline) ViewBindings.findChildViewById(inflate, 2131362414)) != null) {
                                    id = 2131362415;
                                    if (((Guideline) ViewBindings.findChildViewById(inflate, 2131362415)) != null) {
                                        id = 2131362418;
                                        View findChildViewById = ViewBindings.findChildViewById(inflate, 2131362418);
                                        if (findChildViewById != null) {
                                            // The included toolbar is bound through its own
                                            // binding class from the child view just found.
                                            ToolbarBinding bind = ToolbarBinding.bind(findChildViewById);
                                            // This id and the list id below come from generated R
                                            // classes rather than literal values, but they are
                                            // checked in the same way.
                                            id = com.aldenex.smartcleaner.R.id.icon;
                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, com.aldenex.smartcleaner.R.id.icon)) != null) {
                                                id = 2131362524;
                                                View findChildViewById2 = ViewBindings.findChildViewById(inflate, 2131362524);
                                                if (findChildViewById2 != null) {
                                                    id = com.applovin.sdk.R.id.list_item;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, com.applovin.sdk.R.id.list_item);
                                                    if (recyclerView != null) {
                                                        id = 2131362538;
                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362538);
                                                        if (linearLayout != null) {
                                                            id = 2131362539;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131362539)) != null) {
                                                                id = 2131362860;
                                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362860)) != null) {
                                                                    id = 2131362871;
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131362871)) != null) {
                                                                        id = 2131363056;
                                                                        Group group2 = (Group) ViewBindings.findChildViewById(inflate, 2131363056);
                                                                        if (group2 != null) {
                                                                            id = 2131363064;
                                                                            Group group3 = (Group) ViewBindings.findChildViewById(inflate, 2131363064);
                                                                            if (group3 != null) {
                                                                                id = 2131363066;
                                                                                Group group4 = (Group) ViewBindings.findChildViewById(inflate, 2131363066);
                                                                                if (group4 != null) {
                                                                                    id = 2131363114;
                                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363114);
                                                                                    if (textView3 != null) {
                                                                                        id = 2131363115;
                                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131363115);
                                                                                        if (textView4 != null) {
                                                                                            id = 2131363211;
                                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131363211);
                                                                                            if (textView5 != null) {
                                                                                                // Every check passed; the root is cast to
                                                                                                // ConstraintLayout, so the layout's root must be
                                                                                                // one, and the kept views go to the constructor in
                                                                                                // its parameter order.
                                                                                                return new FragmentAppsDiaryBinding((ConstraintLayout) inflate, group, progressViewAnimation, scanViewAnimation, textViewPulsatingAnimation, bind, findChildViewById2, recyclerView, linearLayout, group2, group3, group4, textView3, textView4, textView5);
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
        // Reached only when a lookup returned null, with id set to that view. Example: if the
        // first Group exists but the TextView checked next is absent, id was reassigned just
        // before that lookup, so the TextView's resource name is the one reported.
        String resourceName = inflate.getResources().getResourceName(id);
        // Throwing here instead of returning null means a binding never holds a null required
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Inflates the browser menu layout and wraps it in a FragmentMenuBrowserBinding, packaged as a
 * three-argument function object so MenuBrowserFragment can hand the shared INSTANCE to its base
 * class. invoke takes the inflater, an optional parent and an attach flag. It inflates without
 * attaching, attaches by hand when asked, then looks up the three TextView children in a fixed
 * order and throws with the resource name of the first one that is absent.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.browser.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.FragmentMenuBrowserBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Holds no state, so this single shared instance can be passed to every MenuBrowserFragment.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 3 matches invoke; the owner class, name and signature identify the static inflate
        // method this function reference describes.
        super(3, FragmentMenuBrowserBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldenex/smartcleaner/databinding/FragmentMenuBrowserBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with attach false so that the addView below is the only place the view joins
        // the parent, and only when attachToParent is true.
        View rootView = inflater.inflate(2131558504, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // The id of the first view that could not be found is reported below
        int missingId = 2131362745;
        TextView addShortcutButton = (TextView) ViewBindings.findChildViewById(rootView, 2131362745);
        if (addShortcutButton != null) {
            missingId = 2131362746;
            TextView bookmarksButton = (TextView) ViewBindings.findChildViewById(rootView, 2131362746);
            if (bookmarksButton != null) {
                missingId = 2131362747;
                TextView clearSessionButton = (TextView) ViewBindings.findChildViewById(rootView, 2131362747);
                if (clearSessionButton != null) {
                    // The root view is cast to ConstraintLayout, so the layout's root must be one.
                    return new FragmentMenuBrowserBinding((ConstraintLayout) rootView, addShortcutButton, bookmarksButton, clearSessionButton);
                }
            }
        }

        // Reached when any lookup returns null; the later lookups are skipped, so the message
        // names only the first absent view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

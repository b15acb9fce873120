/*
 * Builds the binding for the new-features dialog. The singleton invoke inflates the layout,
 * attaches it to the parent only on request and looks up the required pulsing text and image. It
 * returns them with the FrameLayout root as a FramePulsingIconBinding, and otherwise throws with
 * the missing view's resource name.
 */
package com.aldenex.smartcleaner.presentation.screen.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;

import app.ui.binding.FramePulsingIconBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NewFeaturesBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Singleton handed by NewFeaturesFragment to its base class.
     */
    public static final NewFeaturesBindingInflater INSTANCE;

    static {
        INSTANCE = new NewFeaturesBindingInflater();
    }

    public NewFeaturesBindingInflater() {
        super(3, FramePulsingIconBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldenex/smartcleaner/databinding/FragmentNewFeaturesBinding;", 0);
    }

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        LayoutInflater layoutInflater0 = (LayoutInflater)object0;
        ViewGroup viewGroup0 = (ViewGroup)object1;
        boolean z = ((Boolean)object2).booleanValue();
        // Inflated detached so the parent's layout params apply; attaching happens below only when
        // requested.
        View view0 = layoutInflater0.inflate(2131558508, viewGroup0, false);
        if(z) {
            viewGroup0.addView(view0);
        }
        // Holds the ID being checked; if the image lookup fails, v1 is 2131362132 and the message
        // names that resource.
        int v1 = 2131362119;
        TextViewPulsatingAnimation textViewPulsatingAnimation0 = (TextViewPulsatingAnimation)ViewBindings.findChildViewById(view0, 2131362119);
        if(textViewPulsatingAnimation0 != null) {
            v1 = 2131362132;
            AppCompatImageView appCompatImageView0 = (AppCompatImageView)ViewBindings.findChildViewById(view0, 2131362132);
            if(appCompatImageView0 != null) {
                return new FramePulsingIconBinding(((FrameLayout)view0), textViewPulsatingAnimation0, appCompatImageView0);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view0.getResources().getResourceName(v1));
    }
}

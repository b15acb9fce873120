/*
 * Inflates the feature launch layout and binds its required children into a StateBinding; the
 * shared INSTANCE is what FeatureLaunchFragment passes to its base class. invoke takes the
 * inflater, the parent and an attach flag, and adds the view to the parent only when the flag is
 * set. It then looks up the children in a fixed order, stops at the first one that is absent, and
 * throws with that view's resource name.
 */
package com.aldenex.smartcleaner.presentation.screen.feature_launch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.presentation.view.StateView;
import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;

import app.ui.binding.StateBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // The superclass arguments describe the referenced function: three parameters, its owner
        // class, its name and its JVM signature.
        super(3, StateBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldenex/smartcleaner/databinding/FragmentFeatureLaunchBinding;", 0);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater p0 = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o1;
        // Unboxing the flag throws if it is null.
        boolean p2 = (Boolean) o2;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated with attachToRoot false so the parent only supplies layout parameters; the
        // attach happens just below and needs a non-null parent when the flag is true.
        View inflate = p0.inflate(2131558489, viewGroup, false);
        if (p2) {
            viewGroup.addView(inflate);
        }
        // id tracks the first required child that could not be found
        int id = 2131362060;
        // The image view found here is only checked for presence and is not kept in the binding.
        if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362060) != null) {
            id = 2131362148;
            TextViewPulsatingAnimation pulseText = (TextViewPulsatingAnimation) ViewBindings.findChildViewById(inflate, 2131362148);
            if (pulseText != null) {
                id = 2131362418;
                View findChildViewById = ViewBindings.findChildViewById(inflate, 2131362418);
                if (findChildViewById != null) {
                    // The included toolbar is bound from its own root view.
                    ToolbarBinding bind = ToolbarBinding.bind(findChildViewById);
                    id = 2131362982;
                    AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362982);
                    if (imageView != null) {
                        id = 2131363075;
                        StateView firstStateView = (StateView) ViewBindings.findChildViewById(inflate, 2131363075);
                        if (firstStateView != null) {
                            id = 2131363076;
                            StateView secondStateView = (StateView) ViewBindings.findChildViewById(inflate, 2131363076);
                            if (secondStateView != null) {
                                id = 2131363144;
                                TextView firstText = (TextView) ViewBindings.findChildViewById(inflate, 2131363144);
                                if (firstText != null) {
                                    id = 2131363145;
                                    TextView secondText = (TextView) ViewBindings.findChildViewById(inflate, 2131363145);
                                    if (secondText != null) {
                                        // Reached only when all eight lookups succeed; the
                                        // inflated root is cast to ConstraintLayout.
                                        return new StateBinding((ConstraintLayout) inflate, pulseText, bind, imageView, firstStateView, secondStateView, firstText, secondText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the image view 2131362982 is missing, id was set to that value just before
        // its lookup, so the exception names that view.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}

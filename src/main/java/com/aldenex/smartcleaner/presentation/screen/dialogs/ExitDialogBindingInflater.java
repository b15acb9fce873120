/*
 * Builds the exit dialog's view binding. The singleton invoke inflates the layout and attaches it
 * to the parent only when asked. It then finds six required children in a fixed order, two images,
 * three plain text views and one pulsing text view, and returns them with the FrameLayout root as
 * a PulseFrameBinding. A missing child raises an exception naming its resource.
 */
package com.aldenex.smartcleaner.presentation.screen.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.presentation.view.TextViewPulsatingAnimation;

import app.ui.binding.PulseFrameBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ExitDialogBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Single instance, created in the static initializer and passed by ExitDialogFragment to its
     * base class.
     */
    public static final ExitDialogBindingInflater INSTANCE;

    static {
        INSTANCE = new ExitDialogBindingInflater();
    }

    public ExitDialogBindingInflater() {
        // Describes a three-argument inflate reference matching invoke's inflater, parent and
        // attach arguments.
        super(3, PulseFrameBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldenex/smartcleaner/databinding/FragmentExitDialogBinding;", 0);
    }

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        LayoutInflater layoutInflater0 = (LayoutInflater)object0;
        ViewGroup viewGroup0 = (ViewGroup)object1;
        boolean z = ((Boolean)object2).booleanValue();
        // attachToRoot is false, so the parent's layout params are used without attaching; addView
        // below attaches only on request.
        View view0 = layoutInflater0.inflate(2131558487, viewGroup0, false);
        if(z) {
            viewGroup0.addView(view0);
        }
        // v1 tracks the ID being checked; if, say, the third lookup fails, v1 holds 2131362170 and
        // that resource's name goes into the message.
        int v1 = 2131362133;
        AppCompatImageView appCompatImageView0 = (AppCompatImageView)ViewBindings.findChildViewById(view0, 2131362133);
        if(appCompatImageView0 != null) {
            v1 = 2131362147;
            TextView textView0 = (TextView)ViewBindings.findChildViewById(view0, 2131362147);
            if(textView0 != null) {
                v1 = 2131362170;
                TextViewPulsatingAnimation textViewPulsatingAnimation0 = (TextViewPulsatingAnimation)ViewBindings.findChildViewById(view0, 2131362170);
                if(textViewPulsatingAnimation0 != null) {
                    v1 = 2131362294;
                    TextView textView1 = (TextView)ViewBindings.findChildViewById(view0, 2131362294);
                    if(textView1 != null) {
                        v1 = 2131362295;
                        TextView textView2 = (TextView)ViewBindings.findChildViewById(view0, 2131362295);
                        if(textView2 != null) {
                            v1 = 2131362443;
                            AppCompatImageView appCompatImageView1 = (AppCompatImageView)ViewBindings.findChildViewById(view0, 2131362443);
                            if(appCompatImageView1 != null) {
                                // Argument order decides which found view backs each binding
                                // field, so any change to the lookups must keep this call in step.
                                return new PulseFrameBinding(((FrameLayout)view0), appCompatImageView0, textView0, textViewPulsatingAnimation0, textView1, textView2, appCompatImageView1);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view0.getResources().getResourceName(v1));
    }
}

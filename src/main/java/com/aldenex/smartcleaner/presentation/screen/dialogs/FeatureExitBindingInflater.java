/*
 * Builds the binding for the dialog that asks whether to stop a running feature. invoke inflates
 * the layout and attaches it to the parent only on request. It then requires a pulsing text view,
 * two text views, an icon image and a title text, in that lookup order. It returns the FrameLayout
 * root together with the pulsing and text views as a PulseLabelBinding, and a missing child raises
 * an exception naming its resource.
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

import app.ui.binding.PulseLabelBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FeatureExitBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Singleton passed by FeatureExitDialogFragment to its base class.
     */
    public static final FeatureExitBindingInflater INSTANCE;

    static {
        INSTANCE = new FeatureExitBindingInflater();
    }

    public FeatureExitBindingInflater() {
        // Arity 3 matches invoke's inflater, parent and attach arguments.
        super(3, PulseLabelBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldenex/smartcleaner/databinding/FragmentFeatureExitDialogBinding;", 0);
    }

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        LayoutInflater layoutInflater0 = (LayoutInflater)object0;
        ViewGroup viewGroup0 = (ViewGroup)object1;
        boolean z = ((Boolean)object2).booleanValue();
        // Inflated detached so the parent's layout params apply; the explicit addView below
        // attaches it when requested.
        View view0 = layoutInflater0.inflate(2131558488, viewGroup0, false);
        if(z) {
            viewGroup0.addView(view0);
        }
        // v1 is updated before each lookup; if the icon lookup fails, the message names R.id.icon.
        int v1 = 2131362126;
        TextViewPulsatingAnimation textViewPulsatingAnimation0 = (TextViewPulsatingAnimation)ViewBindings.findChildViewById(view0, 2131362126);
        if(textViewPulsatingAnimation0 != null) {
            v1 = 2131362182;
            TextView textView0 = (TextView)ViewBindings.findChildViewById(view0, 2131362182);
            if(textView0 != null) {
                v1 = com.aldenex.smartcleaner.R.id.icon;
                // The icon must be present, otherwise the binding is not built and the exception
                // below is thrown.
                if(((AppCompatImageView)ViewBindings.findChildViewById(view0, com.aldenex.smartcleaner.R.id.icon)) != null) {
                    v1 = 2131363101;
                    TextView textView1 = (TextView)ViewBindings.findChildViewById(view0, 2131363101);
                    if(textView1 != null) {
                        v1 = com.aldenex.smartcleaner.R.id.title;
                        TextView textView2 = (TextView)ViewBindings.findChildViewById(view0, com.aldenex.smartcleaner.R.id.title);
                        if(textView2 != null) {
                            return new PulseLabelBinding(((FrameLayout)view0), textViewPulsatingAnimation0, textView0, textView1, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view0.getResources().getResourceName(v1));
    }
}

/*
 * Builds the view binding for the about-us screen. A singleton function object, handed to the
 * fragment base class, inflates the layout and attaches it to the parent only when asked. It then
 * looks up required child views in a fixed order and wraps the FrameLayout root, the two text
 * buttons and the bound toolbar in a TextPairBinding. If any required child is absent it throws an
 * exception naming the missing ID.
 */
package com.aldenex.smartcleaner.presentation.screen.about_us;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;

import app.ui.binding.TextPairBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AboutUsBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared, stateless instance: AboutUsFragment passes it to its base constructor, so one object
     * serves every fragment instance.
     */
    public static final AboutUsBindingInflater INSTANCE = new AboutUsBindingInflater();

    public AboutUsBindingInflater() {
        // Arity 3 matches invoke's inflater, parent and attach arguments; the owner, name and
        // signature only describe the referenced inflate method, while invoke below does the
        // actual work.
        super(3, TextPairBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldenex/smartcleaner/databinding/FragmentAboutUsBinding;", 0);
    }

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        LayoutInflater layoutInflater0 = (LayoutInflater)object0;
        ViewGroup viewGroup0 = (ViewGroup)object1;
        boolean z = ((Boolean)object2).booleanValue();
        // Inflating with attachToRoot false still lets the parent supply layout params; attaching
        // is done explicitly just below, and only when the caller asked for it.
        View view0 = layoutInflater0.inflate(R.layout.fragment_about_us, viewGroup0, false);
        if(z) {
            viewGroup0.addView(view0);
        }
        // v1 is set to the ID about to be looked up before each lookup, so the exception at the
        // end names the first missing view; for example, if button_tos is absent, v1 is
        // R.id.button_tos when the nesting falls through.
        int v1 = R.id.button_privacy;
        TextView textView0 = (TextView)ViewBindings.findChildViewById(view0, R.id.button_privacy);
        if(textView0 != null) {
            v1 = R.id.button_tos;
            TextView textView1 = (TextView)ViewBindings.findChildViewById(view0, R.id.button_tos);
            if(textView1 != null) {
                v1 = R.id.toolbar;
                View view1 = ViewBindings.findChildViewById(view0, R.id.toolbar);
                if(view1 != null) {
                    ToolbarBinding toolbarBinding0 = ToolbarBinding.bind(view1);
                    v1 = R.id.icon;
                    CardView cardView0 = (CardView)ViewBindings.findChildViewById(view0, R.id.icon);
                    if(cardView0 != null) {
                        v1 = R.id.layout_support_us;
                        AppCompatImageView appCompatImageView0 = (AppCompatImageView)ViewBindings.findChildViewById(view0, R.id.layout_support_us);
                        if(appCompatImageView0 != null) {
                            // The layout root must be a FrameLayout, otherwise this cast throws
                            // ClassCastException.
                            return new TextPairBinding(((FrameLayout)view0), textView0, textView1, toolbarBinding0);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view0.getResources().getResourceName(v1));
    }
}

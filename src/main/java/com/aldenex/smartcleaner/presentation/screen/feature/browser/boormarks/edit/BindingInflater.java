/*
 * Inflates the edit-bookmark dialog layout and wraps it in an EditTextFormBinding; it is the
 * single three-argument function that EditBookmarkFragment passes to its base class. The layout is
 * always inflated detached, and it is added to the parent only when the Boolean flag is true. The
 * five child views are looked up by ID in a fixed order, and the first one missing stops inflation
 * with a NullPointerException that names that resource.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.EditTextFormBinding;

public final class BindingInflater extends Lambda<EditTextFormBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, EditTextFormBinding> {
    /**
     * Shared stateless instance, passed by EditBookmarkFragment to its superclass constructor.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 3 matches the inflater, parent and attach-flag arguments of invoke.
        super(3);
    }

    @Override
    public final EditTextFormBinding invoke(LayoutInflater p0, ViewGroup p1, Boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");

        int id;

        LayoutInflater from = p0;
        boolean attachToParent = p2;
        ViewGroup root = p1;

        // Because attachToRoot is false, inflate returns the layout's own root rather than the
        // parent, and the ConstraintLayout cast at the end relies on that.
        View inflate = from.inflate(R.layout.fragment_edit_bookmark, root, false);
        if (attachToParent) {
            root.addView(inflate);
        }
        // The lookups fail fast: if secondEditText is absent, for example, the message ends with
        // that ID's full resource name and no binding is built.
        EditText firstEditText = ViewBindings.findChildViewById(inflate, R.id.firstEditText);
        if (firstEditText == null) {
            id = R.id.firstEditText;
            String resourceName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        EditText secondEditText = ViewBindings.findChildViewById(inflate, R.id.secondEditText);
        if (secondEditText == null) {
            id = R.id.secondEditText;
            String resourceName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        TextView firstText = ViewBindings.findChildViewById(inflate, R.id.firstText);
        if (firstText == null) {
            id = R.id.firstText;
            String resourceName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView secondText = ViewBindings.findChildViewById(inflate, R.id.secondText);
        if (secondText == null) {
            id = R.id.secondText;
            String resourceName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextView thirdText = ViewBindings.findChildViewById(inflate, R.id.thirdText);
        if (thirdText == null) {
            id = R.id.thirdText;
            String resourceName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Argument order must match the binding constructor: the root, then the two edit texts,
        // then the three text views.
        return new EditTextFormBinding((ConstraintLayout) inflate, firstEditText, secondEditText, firstText, secondText, thirdText);

    }
}

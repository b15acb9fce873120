/*
 * Inflates a layout and binds its required child views into a FragmentSpamSettingsBinding, acting
 * as a Kotlin reference to FragmentSpamSettingsBinding.inflate so it can be passed as a
 * three-argument function. invoke takes an inflater, a parent and an attach flag. It looks up each
 * child in a fixed order and returns the binding only when all of them are found. The first
 * missing child stops the lookup, and its resource name is reported in a NullPointerException.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.databinding.FragmentSpamSettingsBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Single shared instance; the reference holds no state.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Describes the referenced function by owner, name and JVM signature, so the reference
        // reports itself as FragmentSpamSettingsBinding.inflate.
        super(3, FragmentSpamSettingsBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/aldenex/smartcleaner/databinding/FragmentSpamSettingsBinding;",
                0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object viewGroupArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) viewGroupArg;
        boolean attachToRoot = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Always inflates without attaching, so the parent only supplies layout parameters at this
        // point.
        View root = inflater.inflate(2131558520, viewGroup, false);
        // Attaching happens only on request, after inflation; a true flag needs a non-null parent.
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        // id always holds the id currently being looked up, so a failed lookup names exactly that
        // view.
        int id = 2131362134;
        AppCompatImageView iconImage = ViewBindings.findChildViewById(root, 2131362134);
        if (iconImage != null) {
            id = 2131362171;
            ImageView logoImage = ViewBindings.findChildViewById(root, 2131362171);
            if (logoImage != null) {
                id = 2131362418;
                View includedToolbar = ViewBindings.findChildViewById(root, 2131362418);
                if (includedToolbar != null) {
                    // The included toolbar view is wrapped in its own ToolbarBinding before the
                    // remaining lookups.
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(includedToolbar);
                    id = 2131362453;
                    AppCompatImageView image_close_search = ViewBindings.findChildViewById(root, 2131362453);
                    if (image_close_search != null) {
                        id = 2131362961;
                        Group layout_search_in_apps = ViewBindings.findChildViewById(root, 2131362961);
                        if (layout_search_in_apps != null) {
                            id = 2131362968;
                            EditText search_edit_text = ViewBindings.findChildViewById(root, 2131362968);
                            if (search_edit_text != null) {
                                id = 2131363022;
                                RecyclerView spam_list = ViewBindings.findChildViewById(root, 2131363022);
                                if (spam_list != null) {
                                    // The root is cast to ConstraintLayout, so a top view of any
                                    // other type throws ClassCastException here.
                                    return new FragmentSpamSettingsBinding((ConstraintLayout) root, iconImage, logoImage, toolbarBinding, image_close_search, layout_search_in_apps, search_edit_text, spam_list);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if the first four views are found but
        // the fifth is not, id still holds that fifth id and its resource name goes into the
        // message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

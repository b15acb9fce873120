/*
 * Ties the views of the subscription dialog layout to typed fields. inflate builds the view tree
 * without attaching it, adds it to the parent only on request, and hands the root to bind. bind
 * looks up the four text views by id one after another and builds the binding only when every
 * lookup succeeds; otherwise it throws.
 */
package com.aldenex.smartcleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.smartcleaner.R;

/**
 * Binding of layout fragment_subscription_dialog: close, start now and the two links.
 */
public final class FragmentSubscriptionDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView buttonCloce;

    @NonNull
    public final TextView buttonStartNow;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final TextView tos;

    public FragmentSubscriptionDialogBinding(@NonNull FrameLayout rootView,
            @NonNull TextView buttonCloce, @NonNull TextView buttonStartNow,
            @NonNull TextView privacyPolicy, @NonNull TextView tos) {
        this.rootView = rootView;
        this.buttonCloce = buttonCloce;
        this.buttonStartNow = buttonStartNow;
        this.privacyPolicy = privacyPolicy;
        this.tos = tos;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the root afterwards lets the parent's
        // layout params apply while bind still works on the new root. Passing true needs a
        // non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_subscription_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing view.
     */
    @NonNull
    public static FragmentSubscriptionDialogBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, when a lookup returns null, the exception names
        // that view. For example, if buttonCloce is found but buttonStartNow is not, id still
        // holds R.id.buttonStartNow when the throw runs.
        int id = R.id.buttonCloce;
        TextView buttonCloce = ViewBindings.findChildViewById(rootView, id);
        if (buttonCloce != null) {
            id = R.id.buttonStartNow;
            TextView buttonStartNow = ViewBindings.findChildViewById(rootView, id);
            if (buttonStartNow != null) {
                id = R.id.privacyPolicy;
                TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
                if (privacyPolicy != null) {
                    id = R.id.tos;
                    TextView tos = ViewBindings.findChildViewById(rootView, id);
                    if (tos != null) {
                        // The root is cast to FrameLayout, so bind expects a view tree whose root
                        // has that type. A different root type throws ClassCastException here.
                        return new FragmentSubscriptionDialogBinding((FrameLayout) rootView,
                                buttonCloce, buttonStartNow, privacyPolicy, tos);
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null. getResourceName turns the int
        // id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}

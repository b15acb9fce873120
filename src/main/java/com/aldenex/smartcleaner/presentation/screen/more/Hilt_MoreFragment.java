/*
 * Gives the More screen's fragment Hilt injection and a Hilt-wrapped context. Either onAttach
 * overload first builds one FragmentContextWrapper through ensureContext and then calls inject.
 * inject gets the MoreFragment_GeneratedInjector from generatedComponent() and injects the
 * fragment as a MoreFragment, at most once per instance. getContext and onGetLayoutInflater hand
 * out the wrapper instead of the raw context, so both callers and inflated views see the Hilt
 * context.
 */
package com.aldenex.smartcleaner.presentation.screen.more;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;

import moreinjection.MoreFragment_GeneratedInjector;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MoreFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set from FragmentGetContextFix when the wrapper is built; while true, getContext keeps
     * returning the wrapper even after the base context has gone null.
     */
    public boolean hasContext;

    public boolean injected18 = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the inflater's setup but binds it to a new wrapper, so views inflated for
        // this fragment get the Hilt context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public Hilt_MoreFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Once the flag is true, later attaches skip injection, so fields are set only on the
        // first attach.
        if (!injected18) {
            injected18 = true;
            MoreFragment_GeneratedInjector injector = (MoreFragment_GeneratedInjector) generatedComponent();
            // The cast requires the runtime instance to be a MoreFragment; any other subclass
            // fails here with a ClassCastException.
            MoreFragment fragment = (MoreFragment) this;
            injector.injectMoreFragment(fragment);
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = contextWrapper;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity,
        // which happens when one instance is attached to a new activity after an earlier attach.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }
}

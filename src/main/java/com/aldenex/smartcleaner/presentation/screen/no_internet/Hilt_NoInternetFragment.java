/*
 * Supplies Hilt injection for the no-internet fragment on top of ViewBindingFragment. On attach,
 * ensureContext creates a single FragmentContextWrapper over the base context and records the
 * FragmentGetContextFix flag. inject then takes the NoInternetFragment_GeneratedInjector from
 * generatedComponent() and injects this instance as a NoInternetFragment. getContext returns that
 * wrapper, and onGetLayoutInflater clones the inflater into a fresh wrapper, so lookups and
 * inflated views both go through Hilt's context.
 */
package com.aldenex.smartcleaner.presentation.screen.no_internet;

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

import nointernetinjection.NoInternetFragment_GeneratedInjector;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_NoInternetFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean hasContext;

    public boolean injected19 = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public Hilt_NoInternetFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Built only once; later calls reuse the first wrapper, which is why
            // onAttach(Activity) checks that its activity has not changed.
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // The guard makes injection run once even when onAttach is called again.
        if (!injected19) {
            injected19 = true;
            NoInternetFragment_GeneratedInjector injector = (NoInternetFragment_GeneratedInjector) generatedComponent();
            // Works only when the runtime instance is a NoInternetFragment; the cast fails
            // otherwise.
            NoInternetFragment fragment = (NoInternetFragment) this;
            injector.injectNoInternetFragment(fragment);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with the flag off, this returns null as a plain fragment would; with the
        // flag on, the wrapper is returned even when the base context is gone.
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
        // A second attach is allowed only to the same activity; otherwise checkState throws
        // IllegalStateException.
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

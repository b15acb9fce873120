/*
 * Hilt base class for the secure browser screen. It gives the fragment a context and layout
 * inflater that carry its dependency component, and injects the fragment on attach. Both onAttach
 * overloads call ensureComponentContext before inject, so the wrapper exists before injection
 * runs.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.browser;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.browser.flow.OnLoadCallback;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SecureBrowserFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {
    /**
     * Set before the injector runs, so repeated onAttach calls inject only once.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentContext2;
    public boolean hasComponentContext;

    public Hilt_SecureBrowserFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingFactory) {
        super(viewBindingFactory);
    }

    /**
     * Builds the wrapper only on the first call and keeps it after that. The flag read here lets
     * getContext keep returning the wrapper once the base context is gone.
     */
    private void ensureComponentContext() {
        if (this.componentContext2 == null) {
            this.componentContext2 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Clones the inflater in a wrapped context, so views this fragment inflates can reach its
     * component.
     */
    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater li = super.onGetLayoutInflater(savedInstanceState);
        return li.cloneInContext(FragmentComponentManager.createContextWrapper(li, this));
    }

    /**
     * Returns null only when there is no base context and the flag is false. Otherwise it creates
     * the wrapper if needed and returns it in place of the base context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasComponentContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext2;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    /**
     * Fails when a wrapper already exists for a different activity. Otherwise it reuses or creates
     * the wrapper and injects.
     */
    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext2;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    /**
     * Casts the generated component to OnLoadCallback and hands this fragment to run. The cast
     * assumes SecureBrowserFragment is the concrete class.
     */
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            OnLoadCallback injector = (OnLoadCallback) generatedComponent();
            SecureBrowserFragment fragment = (SecureBrowserFragment) this;
            injector.run(fragment);
        }
    }
}

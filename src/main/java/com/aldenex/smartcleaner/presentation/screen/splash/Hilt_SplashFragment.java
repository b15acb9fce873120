/*
 * Hilt base class for SplashFragment that wraps the fragment's context and injects its members
 * when it attaches. Either onAttach overload calls super, then ensureContextWrapper, which builds
 * the wrapper once from the base context, then inject, which asks the generated
 * SplashFragmentComponent to inject the fragment. getContext and onGetLayoutInflater hand out that
 * wrapper, so later context lookups and inflated views go through it. The Activity overload also
 * refuses a second attach to a different activity.
 */
package com.aldenex.smartcleaner.presentation.screen.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import db.SplashFragmentComponent;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_SplashFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Set together with the wrapper; when true, getContext keeps returning the wrapper even after
     * the base context becomes null.
     */
    public boolean contextInjected;
    public boolean injected;

    public Hilt_SplashFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
        this.injected = false;
    }

    private void ensureContextWrapper() {
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the base inflater's settings, but views inflated through it get a Hilt
        // context wrapper tied to this fragment.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    // Members are injected only once, on the first attach
    @Override
    public final void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a call made while injection runs, or after it
            // has thrown, is skipped.
            this.injected = true;
            // These casts throw ClassCastException unless the component is a
            // SplashFragmentComponent and this instance is a SplashFragment.
            SplashFragmentComponent component = (SplashFragmentComponent) generatedComponent();
            SplashFragment fragment = (SplashFragment) this;
            component.injectSplashFragment(fragment);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach the base context is null and the flag is false, so null is returned, as a
        // plain Fragment would return.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.fragmentContextWrapper;
        boolean z = true;
        // On the first attach no wrapper exists yet, so the check passes; later it fails only when
        // the wrapper's activity differs from the new one.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}

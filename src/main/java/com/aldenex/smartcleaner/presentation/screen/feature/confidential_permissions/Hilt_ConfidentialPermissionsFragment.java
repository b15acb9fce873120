/*
 * Base fragment that gives the confidential-permissions screen a context wrapped for dependency
 * injection and injects its fields on attach. Both onAttach overloads first build the wrapper
 * through ensureComponentContext and then call inject, which runs the generated injector at most
 * once. getContext returns the same cached wrapper, and onGetLayoutInflater clones the inflater
 * into a second wrapper. Views inflated by subclasses therefore resolve through the fragment's
 * component. The binding inflater is passed unchanged to ViewBindingFragment.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.confidential_permissions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import di.ConfidentialPermissionsFragmentInjector;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_ConfidentialPermissionsFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {
    /**
     * Built on the first attach, or on the first getContext call after attach, and reused after
     * that. onAttach(Activity) compares its activity against this wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set from the FragmentGetContextFix flag when the wrapper is built. getContext reads it to
     * decide what to return while the host context is null.
     */
    public boolean contextInjected;
    /**
     * Stops a second injection when both onAttach overloads, or any other caller, reach inject on
     * the same instance.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the parent inflater's factories while swapping in a wrapper bound to this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void ensureComponentContext() {
        // The null check makes the wrapper a one-time value. A later attach reuses it rather than
        // wrapping the new context.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ConfidentialPermissionsFragmentInjector injector = (ConfidentialPermissionsFragmentInjector) generatedComponent();
            // This cast assumes the runtime instance is a ConfidentialPermissionsFragment. Any
            // other subclass throws ClassCastException here.
            ConfidentialPermissionsFragment fragment = (ConfidentialPermissionsFragment) this;
            injector.injectConfidentialPermissionsFragment(fragment);
        }
    }

    public Hilt_ConfidentialPermissionsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is null and contextInjected is false. In every
        // other case the wrapper is built if needed and then returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.componentContext;
        // If a retained instance is reattached to a different activity, its wrapper still points
        // at the old one. In that case this check throws IllegalStateException before injection
        // runs.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // No activity check here, unlike the Activity overload. If the wrapper already exists it
        // is kept as it is.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}

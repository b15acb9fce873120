/*
 * Base class that hooks the fragment into Hilt injection. On attach it builds a component context
 * wrapper once, then injects once through the generated component's LaunchCallback, which receives
 * the concrete FeatureLaunchFragment. getContext and the layout inflater both hand out the wrapped
 * context, so views inflated by subclasses see that wrapper.
 */
package com.aldenex.smartcleaner.presentation.screen.feature_launch;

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

import app.launch.LaunchCallback;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FeatureLaunchFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {
    /**
     * Non-null once ensureComponentManager has run; reused after that.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean isInjected;
    public boolean isHiltContextReady = false;

    /**
     * Runs its body only on the first call, wrapping the raw context from super.getContext().
     */
    private void ensureComponentManager() {
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // getContext reads this flag to decide whether a missing base context yields null.
            this.isHiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext keeps the inflater's settings but swaps in the wrapped context for views
        // inflated from it.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public Hilt_FeatureLaunchFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
        this.isInjected = false;
    }

    @Override
    public final void inject() {
        // Guarded so repeated onAttach calls inject only once; the cast assumes this object is a
        // FeatureLaunchFragment.
        if (!this.isInjected) {
            this.isInjected = true;
            LaunchCallback launchCallback = (LaunchCallback) generatedComponent();
            FeatureLaunchFragment fragment = (FeatureLaunchFragment) this;
            launchCallback.run(fragment);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach super.getContext() is null, so null is returned unless the flag is set;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.isHiltContextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentContextWrapper;
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.componentContextWrapper;
        // A fragment reattached to a different activity would keep a wrapper tied to the old one,
        // so checkState throws in that case.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }
}

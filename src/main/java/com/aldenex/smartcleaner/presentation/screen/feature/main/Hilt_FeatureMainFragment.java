/*
 * Hilt base class that prepares FeatureMainFragment for injection before it is used. Either
 * onAttach overload builds a context wrapper tied to this fragment and then injects once through
 * the generated component. getContext and onGetLayoutInflater both hand out wrapped contexts, so
 * views and lookups resolve through Hilt. The view-binding factory given to the constructor goes
 * unchanged to ViewBindingFragment.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.main;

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

import featuremain.FeatureMainFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FeatureMainFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {
    /**
     * Built from the base fragment's context on first need and then reused; it stays null until
     * then.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Taken from the Hilt flag when the wrapper is built; when true, getContext keeps returning
     * the wrapper even after the base context is gone.
     */
    public boolean contextReady;
    /**
     * Makes inject run its body at most once per instance, even though both attach paths call it.
     */
    public boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper of itself, so views inflated for this fragment
        // see the Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public Hilt_FeatureMainFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> b0) {
        super(b0);
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            FeatureMainFragment_GeneratedInjector injector = (FeatureMainFragment_GeneratedInjector) generatedComponent();
            // The cast requires the concrete class to be FeatureMainFragment; any other subclass
            // fails here with ClassCastException.
            FeatureMainFragment fragment = (FeatureMainFragment) this;
            injector.injectFeatureMainFragment(fragment);
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // An existing wrapper must belong to the activity now attaching; reattaching to a
        // different activity makes checkState throw with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }
}

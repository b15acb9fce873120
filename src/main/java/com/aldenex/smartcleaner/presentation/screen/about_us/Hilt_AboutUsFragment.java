/*
 * Hilt base for the about-us fragment that replaces the fragment's context and layout inflater
 * with Hilt wrappers and performs member injection on attach. ensureComponentManager builds the
 * wrapper lazily from the host context and reuses it afterwards. getContext and
 * onGetLayoutInflater hand that wrapper out, and each onAttach overload builds it before calling
 * inject, which runs the generated injector once per instance.
 */
package com.aldenex.smartcleaner.presentation.screen.about_us;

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

import aboutus.AboutUsFragment_GeneratedInjector;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AboutUsFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {
    /**
     * Built on the first attach or getContext call that finds it null; stays null until a host
     * context exists.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Read from the host context only when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the fragment has lost its host context.
     */
    public boolean getContextFixDisabled;
    public boolean injected = false;

    public Hilt_AboutUsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> function30) {
        super(function30);
    }

    @Override  // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Without a host context this returns null unless the fix flag is set, in which case the
        // wrapper built earlier is returned.
        if(super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    private void ensureComponentManager() {
        if(this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle0) {
        LayoutInflater layoutInflater0 = super.onGetLayoutInflater(bundle0);
        // Cloning with the wrapper context lets views inflated through this inflater reach the
        // fragment's Hilt components.
        return layoutInflater0.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater0, this));
    }

    @CallSuper
    @MainThread
    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity0) {
        super.onAttach(activity0);
        // Rejects reattachment to a different activity: a wrapper left from an earlier attach must
        // belong to the same activity passed now.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity0, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }

    @CallSuper
    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Context context0) {
        super.onAttach(context0);
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final void inject() {
        // Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an activity,
        // so both overloads can reach inject during one attach; this flag turns the second call
        // into a no-op.
        if(!this.injected) {
            this.injected = true;
            AboutUsFragment_GeneratedInjector injector = (AboutUsFragment_GeneratedInjector)this.generatedComponent();
            AboutUsFragment fragment = (AboutUsFragment)this;
            injector.injectAboutUsFragment(fragment);
        }
    }
}

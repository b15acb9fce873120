/*
 * Connects SpamSettingsFragment to Hilt. It wraps the fragment's context in a component-aware
 * wrapper and hands that wrapper out from getContext and from layout inflaters. Member injection
 * runs once, when the fragment is attached. Both onAttach overloads create the wrapper first and
 * then call inject. The view binding inflater is passed straight through to ViewBindingFragment.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam.settings;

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

import spamsettings.SpamSettingsFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SpamSettingsFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {

    /**
     * Created from the base context on first need and reused afterwards; it stays null until then.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is created. When true, getContext builds and
     * returns the wrapper even if the base context is null.
     */
    public boolean shouldInject;
    /**
     * Guards inject, so repeated attaches inject only once per instance.
     */
    public boolean injected17 = false;

    public Hilt_SpamSettingsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.shouldInject = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflaters handed to the fragment are cloned onto a Hilt context wrapper, so views
        // inflated with them get that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so a second call returns at once.
        if (!injected17) {
            injected17 = true;
            ((SpamSettingsFragment_GeneratedInjector) generatedComponent()).refresh((SpamSettingsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // When the base context is null, this returns null unless shouldInject is true.
        if (super.getContext() == null && !this.shouldInject) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // The check passes when no wrapper exists yet or the wrapper's activity is the one now
        // attaching; attaching to a different activity fails it.
        boolean result = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(result, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}

/*
 * Base class for EditBookmarkFragment that sets up a Hilt component context and injects the
 * fragment when it attaches. initContext builds the wrapper around the host context once and
 * caches it, so getContext and both onAttach overloads share that one wrapper. Injection runs on
 * attach, after the context exists, and the injected7 flag limits it to a single run even when
 * onAttach is called more than once. The view-binding inflater is passed straight through to
 * ViewBindingDialogFragment.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import bookmark.edit.FragmentInjector;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_EditBookmarkFragment<VB extends ViewBinding> extends ViewBindingDialogFragment<VB> {
    public ViewComponentManager.FragmentContextWrapper componentContext4;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; getContext reads it to decide
     * whether to return the wrapper once the host context is gone.
     */
    public boolean injectionNeeded;
    public boolean injected7 = false;

    public Hilt_EditBookmarkFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    private void initContext() {
        if (this.componentContext4 == null) {
            this.componentContext4 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injectionNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null, and unless injectionNeeded is set, null is
        // returned instead of the cached wrapper.
        if (super.getContext() == null && !this.injectionNeeded) {
            return null;
        }
        initContext();
        return this.componentContext4;
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext4;
        // Re-attaching to a different activity would leave the cached wrapper pointing at the old
        // one, so that case fails here.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built on each call, and the inflater is cloned onto it so that views
        // inflated by this fragment can reach its Hilt component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void inject() {
        // This guard makes repeated onAttach calls harmless, because only the first one injects.
        if (!this.injected7) {
            this.injected7 = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // The cast holds only because EditBookmarkFragment is the subclass built on this base.
            EditBookmarkFragment fragment = (EditBookmarkFragment) this;
            injector.injectEditBookmarkFragment(fragment);
        }
    }
}

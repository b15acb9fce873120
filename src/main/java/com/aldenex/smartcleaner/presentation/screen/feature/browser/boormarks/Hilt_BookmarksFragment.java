/*
 * Hilt base class for the bookmarks screen. It wraps the fragment's context and layout inflater so
 * they carry its dependency component, and injects the fragment once. Both onAttach overloads
 * create the wrapper before inject.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.browser.boormarks;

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

import bookmarks.GroupViewHolder;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BookmarksFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {
    /**
     * Set before the injector runs, so a second onAttach does not inject again.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentContext3;
    public boolean hasComponentContext;

    public Hilt_BookmarksFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingFactory) {
        super(viewBindingFactory);
    }

    /**
     * Builds the wrapper only once. The flag lets getContext keep returning the wrapper after the
     * base context is gone.
     */
    private void ensureComponentContext() {
        if (this.componentContext3 == null) {
            this.componentContext3 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Views inflated by this fragment get a context wrapped around its component.
     */
    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater li = super.onGetLayoutInflater(savedInstanceState);
        return li.cloneInContext(FragmentComponentManager.createContextWrapper(li, this));
    }

    /**
     * Returns null only when there is no base context and the flag is false. Otherwise it returns
     * the wrapper, creating it if needed.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasComponentContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext3;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    /**
     * Fails when an existing wrapper belongs to a different activity. Otherwise it reuses or
     * creates the wrapper and injects.
     */
    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext3;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    /**
     * Casts the generated component to GroupViewHolder and calls inject with this fragment. The
     * cast assumes BookmarksFragment is the concrete class.
     */
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            GroupViewHolder injector = (GroupViewHolder) generatedComponent();
            BookmarksFragment fragment = (BookmarksFragment) this;
            injector.inject(fragment);
        }
    }
}

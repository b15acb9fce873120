/*
 * Adds dependency injection to the apps diary fragment on top of ViewBindingFragment, and passes
 * the binding inflater straight through. On attach it builds a fragment context wrapper once and
 * injects once. getContext returns that wrapper, and views are inflated through an inflater cloned
 * onto a wrapper for this fragment.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.apps_diary;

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

import app.diary.ui.RefreshListener;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_AppsDiaryFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInitialized;
    /**
     * Guards inject, so attaching more than once injects only once.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // If the fragment attaches again to a different activity than the wrapper was built for,
        // the state check fails.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initContextWrapper() {
        // Built only once; later attaches reuse the first wrapper.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, this returns null unless the get-context fix is disabled, in which case
        // the wrapper is built from whatever super returns.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public Hilt_AppsDiaryFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast to RefreshListener and given this fragment; a
            // component of another type fails with ClassCastException.
            RefreshListener refreshListener = (RefreshListener) generatedComponent();
            AppsDiaryFragment fragment = (AppsDiaryFragment) this;
            refreshListener.onRefresh(fragment);
        }
    }
}

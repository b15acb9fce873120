/*
 * Base of RateUsDialogFragment that adds Hilt injection. On attach it wraps the fragment's context
 * in a Hilt context wrapper and injects the fragment once through its component. getContext and
 * onGetLayoutInflater hand out that wrapped context, so views inflated for the fragment see the
 * same component. The VB type and inflate function pass straight to ViewBindingDialogFragment.
 */
package com.aldenex.smartcleaner.presentation.screen.dialogs.rate_us;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.viewbinding.ViewBinding;

import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import rateus.RateUsDialogFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RateUsDialogFragment<VB extends ViewBinding> extends ViewBindingDialogFragment<VB> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean getContextFixDisabled;
    /**
     * Set on the first inject, so later attaches do not inject a second time.
     */
    public boolean injected = false;

    public Hilt_RateUsDialogFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            // Built once per instance from the context the fragment holds at that moment. The fix
            // flag is read from that same context.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            RateUsDialogFragment_GeneratedInjector injector = (RateUsDialogFragment_GeneratedInjector) generatedComponent();
            // This cast holds only because RateUsDialogFragment is the subclass, and
            // generatedComponent must return an object implementing the rate-us injector.
            RateUsDialogFragment fragment = (RateUsDialogFragment) this;
            injector.injectRateUsDialogFragment(fragment);
        }
    }

    @Override
    public final Context getContext() {
        // While detached, super.getContext is null, so null is returned unless the fix is
        // disabled. With the fix disabled, the wrapper is returned even then.
        if (super.getContext() == null && !getContextFixDisabled) {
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
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;

        // A repeat attach passes only when the wrapper already built belongs to this same
        // activity, because a kept wrapper would still point at the old one.
        Preconditions.checkState(
            contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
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

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

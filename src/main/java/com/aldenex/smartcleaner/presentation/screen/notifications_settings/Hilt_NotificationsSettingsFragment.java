/*
 * Wraps the fragment's context in a component context wrapper and injects the fragment once it is
 * attached. Either onAttach overload builds the wrapper on first use and then calls inject. The
 * injected flag keeps injection to a single run even when both overloads fire for one attach.
 * getContext and onGetLayoutInflater hand out the wrapper in place of the plain host context, so
 * code and inflated views see the component context. A second attach to a different activity fails
 * the state check.
 */
package com.aldenex.smartcleaner.presentation.screen.notifications_settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.viewbinding.ViewBinding;

import app.NotificationsSettingsFragment_GeneratedInjector;

import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_NotificationsSettingsFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {
    /**
     * Built once by ensureContextWrapper and reused after that; it stays null until the first
     * attach or context request.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean disableGetContextFix;
    public boolean injected = false;

    public Hilt_NotificationsSettingsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach super returns null. With the flag false, null is returned; with it true,
        // the wrapper built earlier is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read into a local before ensureContextWrapper runs, so the check sees the wrapper from
        // an earlier attach rather than one made now.
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void inject() {
        // The flag is set before the injector call, so a later call skips injection even if it
        // comes during this one.
        if (!injected) {
            injected = true;
            ((NotificationsSettingsFragment_GeneratedInjector) generatedComponent())
                    .injectNotificationsSettingsFragment((NotificationsSettingsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

/*
 * Hilt base for NetworkFragment that ties injection to the attach lifecycle. The first attach
 * builds a Hilt context wrapper, later calls keep it, and injection runs once by handing the
 * fragment to the generated component cast to NetworkCallback. Both getContext and the layout
 * inflater hand out Hilt-wrapped contexts, so views and lookups reach the fragment's component.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.network;

import networkscreen.NetworkCallback;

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

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_NetworkFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {
    /**
     * Null until the first attach or getContext call; afterwards it is reused, never rebuilt.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Copied from FragmentGetContextFix when the wrapper is built; when true, getContext returns
     * the wrapper even after the host context is gone.
     */
    public boolean usesHiltContext;
    /**
     * Guard that makes inject run at most once per instance; it is never reset.
     */
    public boolean injected14 = false;

    /**
     * Only the first call builds the wrapper and reads the flag, so both stay fixed for the
     * fragment's life.
     */
    private void ensureComponentContext() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public Hilt_NetworkFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.componentContextWrapper;
        // The check passes when no wrapper exists yet or the wrapper belongs to this same
        // activity; re-attaching to a different activity fails the state check below.
        if (viewComponentManager$FragmentContextWrapper != null && FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this path skips the same-activity check.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a Hilt wrapper lets views inflated from it resolve
        // dependencies through this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Gives null only when the fragment has no host context and the flag is false; otherwise
        // the wrapper, created if needed.
        if (super.getContext() == null && !this.usesHiltContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContextWrapper;
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, so this flag keeps the component from injecting
        // twice.
        if (this.injected14) {
            return;
        }
        this.injected14 = true;
        // The cast to NetworkFragment means this base only works for that subclass; any other
        // throws ClassCastException.
        NetworkCallback networkCallback = (NetworkCallback) generatedComponent();
        NetworkFragment fragment = (NetworkFragment) this;
        networkCallback.onNetworkReady(fragment);
    }
}

/*
 * Base class of the game booster fragment that ties Hilt injection into the fragment lifecycle. On
 * attach it builds a Hilt context wrapper around the host context once, then injects the fragment
 * through GameBoosterFragmentInjector at most once. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater with a wrapper, so lookups and inflated views resolve
 * through the fragment's component. The cached wrapper and the injected flag are the state these
 * methods share.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.game_booster;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import gamebooster.GameBoosterFragmentInjector;

public abstract class Hilt_GameBoosterFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Read from a Hilt flag when the wrapper is first built; it decides what getContext returns
     * while the fragment has no host context.
     */
    public boolean getContextFixDisabled;
    public boolean injected;

    public Hilt_GameBoosterFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
        this.injected = false;
    }


    private void initComponentContext() {
        // The wrapper is built only once. Later attaches keep the first wrapper, which is why
        // onAttach(Activity) checks that the activity is unchanged.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt-wrapped context so that views inflated for this fragment
        // can be injected from its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, so this flag keeps injection to a single run.
        if (!this.injected) {
            this.injected = true;
            // Both casts assume the generated component implements GameBoosterFragmentInjector and
            // that the runtime class is GameBoosterFragment.
            GameBoosterFragmentInjector injector = (GameBoosterFragmentInjector) generatedComponent();
            GameBoosterFragment fragment = (GameBoosterFragment) this;
            injector.inject(fragment);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While detached the base context is null. Unless the fix flag is disabled, null is
        // returned then; otherwise the cached wrapper is returned.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initComponentContext();
        return this.componentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.componentContextWrapper;
        // Fails the state check when a wrapper from an earlier attach belongs to a different
        // activity; a first attach, with no wrapper yet, always passes.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }
}

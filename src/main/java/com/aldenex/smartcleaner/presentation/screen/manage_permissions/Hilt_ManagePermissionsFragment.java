/*
 * Adds Hilt injection to a view-binding fragment for the manage-permissions screen. Attaching runs
 * ensureComponentContext, which lazily creates the context wrapper and reads the fix flag, and
 * then injectFragment, which hands the concrete ManagePermissionsFragment to the component through
 * PermissionCallback. The flag and the cached wrapper are the shared state that keep both steps to
 * one run per instance. getContext returns the wrapper, and inflaters are cloned around it so that
 * inflated views use the injected component.
 */
package com.aldenex.smartcleaner.presentation.screen.manage_permissions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.viewbinding.ViewBinding;

import app.permissions.PermissionCallback;

import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ManagePermissionsFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {
  public boolean injected = false;

  public Hilt_ManagePermissionsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> function3) {
    super(function3);
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper made for one activity cannot serve another, so a reattach with a different
    // activity throws instead of reusing stale injected objects.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public final Context getContext() {
    // Returns null while detached unless the fix flag is disabled; otherwise the wrapper is
    // created if needed and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  private void ensureComponentContext() {
    // Creating the wrapper and reading the flag happen together once, so disableGetContextFix
    // stays false until the first attach or context lookup.
    if (componentContext == null) {
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void injectFragment() {
    // The flag is set before the callback runs, so injection happens once per instance even if
    // onAttach repeats.
    if (!injected) {
      injected = true;
      PermissionCallback callback = (PermissionCallback) generatedComponent();
      ManagePermissionsFragment fragment = (ManagePermissionsFragment) this;
      callback.execute(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a Hilt wrapper so that views inflated for this screen can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

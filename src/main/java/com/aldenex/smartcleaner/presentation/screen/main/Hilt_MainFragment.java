/*
 * Adds Hilt injection to a view-binding fragment for the main screen. Each onAttach overload
 * creates the context wrapper if it is missing and then runs injectFragment, which casts the
 * component to MainScreenCallback and passes it the concrete MainFragment. The injected flag and
 * the cached componentContext make both steps one-time per instance. getContext and
 * onGetLayoutInflater expose that wrapper so that later context lookups and inflated views use the
 * injected component rather than the bare activity.
 */
package com.aldenex.smartcleaner.presentation.screen.main;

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

import main.MainScreenCallback;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MainFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {
  public boolean injected = false;

  public Hilt_MainFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> function3) {
    super(function3);
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to another activity is refused, because the wrapper already points at the first
    // one and the injected objects were built for it.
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
    // Detached fragments report null here unless the fix flag is disabled; then the wrapper
    // created earlier is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  private void ensureComponentContext() {
    // Only the first call creates the wrapper and reads the fix flag; getContext depends on that
    // flag afterwards.
    if (componentContext == null) {
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void injectFragment() {
    // A second attach finds the flag set and skips injection.
    if (!injected) {
      injected = true;
      MainScreenCallback callback = (MainScreenCallback) generatedComponent();
      MainFragment fragment = (MainFragment) this;
      callback.onInjected(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a Hilt wrapper, so views it inflates can reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

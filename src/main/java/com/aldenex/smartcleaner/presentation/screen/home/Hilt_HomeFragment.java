/*
 * Adds Hilt injection to a view-binding fragment for the home screen. Attaching first builds a
 * context wrapper with ensureComponentContext and then calls injectFragment, which passes the
 * concrete HomeFragment to the component through ActionCallback. componentContext and injected are
 * shared state, so each step runs only once per instance. getContext returns the wrapper instead
 * of the raw context, and layout inflaters are cloned with a wrapper so that inflated views see
 * the same component.
 */
package com.aldenex.smartcleaner.presentation.screen.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.viewbinding.ViewBinding;

import app.home.flow.ActionCallback;

import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HomeFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {
  public boolean injected = false;

  public Hilt_HomeFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> function3) {
    super(function3);
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Once a wrapper exists it must belong to the activity now attaching; a mismatch throws,
    // because everything injected was tied to the first activity.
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
    // A null base context means the fragment is detached, and null is returned unless the fix flag
    // is disabled, in which case the existing wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  private void ensureComponentContext() {
    // Built lazily on first use; the fix flag is read in the same step, so it is only set after
    // this runs.
    if (componentContext == null) {
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void injectFragment() {
    // The flag makes repeated attaches inject only once.
    if (!injected) {
      injected = true;
      ActionCallback callback = (ActionCallback) generatedComponent();
      HomeFragment fragment = (HomeFragment) this;
      callback.execute(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater lets views inflated for this fragment reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

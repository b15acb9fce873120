/*
 * Adds Hilt injection to a view-binding fragment for the final screen. On attach,
 * ensureComponentContext builds a context wrapper once, then injectFragment hands the concrete
 * FinalScreenFragment to the component through FinalScreenCallback. Both onAttach overloads call
 * these two steps in that order. componentContext and injected are the shared state that keep each
 * step from running twice. Layout inflaters are also rewrapped so that views inflated by this
 * fragment see the Hilt context.
 */
package com.aldenex.smartcleaner.presentation.screen.final_screen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.viewbinding.ViewBinding;

import app.finalscreen.FinalScreenCallback;

import com.aldenex.smartcleaner.presentation.screen.factory.ViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FinalScreenFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {
  public boolean injected = false;

  public Hilt_FinalScreenFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> function3) {
    super(function3);
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattaching to a different activity: once the wrapper exists, the activity it wraps
    // must be the new one, because the wrapper and the injected objects were built for the first.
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
    // When the fragment is detached, super.getContext() is null, so null is returned unless the
    // fix flag is disabled, in which case the wrapper built earlier is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  private void ensureComponentContext() {
    // The wrapper and the fix flag are read together on the first call only, so later calls reuse
    // both.
    if (componentContext == null) {
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void injectFragment() {
    // The flag stops a second onAttach from injecting again into the same instance.
    if (!injected) {
      injected = true;
      FinalScreenCallback callback = (FinalScreenCallback) generatedComponent();
      FinalScreenFragment fragment = (FinalScreenFragment) this;
      callback.onCompleted(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater inside a Hilt wrapper so that views inflated through it can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

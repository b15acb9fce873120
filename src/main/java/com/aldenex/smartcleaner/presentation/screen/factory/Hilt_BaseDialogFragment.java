/*
 * Gives BaseDialogFragment Hilt field injection. Either onAttach overload wraps the host context
 * once through initializeContext and then calls inject(), which gets the component from a
 * FragmentComponentManager that generatedComponent builds on first use. getContext and
 * onGetLayoutInflater hand out wrapped contexts so lookups and inflated views resolve through this
 * fragment's component.
 */
package com.aldenex.smartcleaner.presentation.screen.factory;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import injector.BaseDialogFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

/**
 * A DialogFragment that injects BaseDialogFragment through its generated component.
 */
public abstract class Hilt_BaseDialogFragment extends DialogFragment implements GeneratedComponentManager {
  /**
   * Volatile so that the unlocked null check in generatedComponent sees a fully built manager once
   * another thread has set it.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Wraps the host context so that lookups resolve through this fragment's component.
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Taken from the FragmentGetContextFix flag on the host context; it decides whether getContext
   * still answers after the base context is gone.
   */
  public boolean contextInjected;
  // Set once inject() has run, so that injection happens only once.
  public boolean injected = false;

  /** Default constructor for Hilt_BaseDialogFragment. */
  public Hilt_BaseDialogFragment() {
    super();
  }

  /** @param contentLayoutId The layout id to inflate when the fragment's view is created. */
  public Hilt_BaseDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first call builds the wrapper; later calls keep it even if the host changes.
   */
  public final void initializeContext() {
    if (componentContext == null) {
      Context baseContext = super.getContext();
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Clones the inflater into a context wrapped around this fragment.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // With no base context, null is returned unless contextInjected is true; in that case the
    // first wrapper is returned.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  @MainThread
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ViewComponentManager.FragmentContextWrapper wrappedContext = componentContext;
    // A second attach is allowed only to the same activity the existing wrapper was built from;
    // any other activity fails this check.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();

    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wrapping comes before injection; if both attach overloads run, the injected flag turns the
    // second inject into a no-op.
    initializeContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so a failed injection is not retried.
      injected = true;
      // Both casts fail with ClassCastException unless the component implements
      // BaseDialogFragmentComponent and this object is a BaseDialogFragment.
      BaseDialogFragmentComponent dialogFragmentComponent = ((BaseDialogFragmentComponent) generatedComponent());
      BaseDialogFragment dialogFragment = (BaseDialogFragment) this;
      dialogFragmentComponent.injectFragment(dialogFragment);
    }
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}

/*
 * Hilt field injection for BaseFragment screens. Attaching through either onAttach overload first
 * wraps the host context in initializeContext and then runs inject(). inject() casts the component
 * from a lazily created FragmentComponentManager and injects the fragment once. Contexts and
 * inflaters handed out afterwards carry that wrapper, and view models come from Hilt's fragment
 * factory.
 */
package com.aldenex.smartcleaner.presentation.screen.factory;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import injector.BaseFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

/**
 * A Fragment that injects BaseFragment through its generated component.
 */
public abstract class Hilt_BaseFragment extends Fragment implements GeneratedComponentManager {
  /**
   * This field is read without the lock in generatedComponent, so it is volatile; a thread that
   * sees it non-null also sees the built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Wraps the host context so that lookups resolve through this fragment's component.
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * When true, getContext returns the existing wrapper even after the fragment's base context
   * becomes null.
   */
  public boolean contextInjected;
  // Set once inject() has run, so that injection happens only once.
  public boolean injected = false;

  /** Default constructor for Hilt_BaseFragment. */
  public Hilt_BaseFragment() {
    super();
  }

  /** @param contentLayoutId The layout id to inflate when the fragment's view is created. */
  public Hilt_BaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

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
    // The wrapper goes around the parent inflater so views inflated by this fragment resolve
    // through its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Example: before the first attach, super.getContext() is null and contextInjected is false,
    // so null comes back.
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
    // Rejects an attach to a different activity than the one the current wrapper found, since that
    // wrapper is never rebuilt.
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
    // The context is wrapped before injection; a repeated call, such as from the other onAttach
    // overload, injects nothing more.
    initializeContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // Marked before injecting, so even an injection that throws is never attempted again.
      injected = true;
      BaseFragmentComponent fragmentComponent = ((BaseFragmentComponent) generatedComponent());
      BaseFragment baseFragment = (BaseFragment) this;
      fragmentComponent.injectFragment(baseFragment);
    }
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Double-checked: this inner test stops a second manager from being built when two threads
        // pass the outer test together.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}

/*
 * Gives SpamFragment a Hilt-aware context and hands the fragment to the generated component on its
 * first attach. Each onAttach overload first creates the FragmentContextWrapper through
 * ensureContextWrapper, then calls inject. The injected16 flag allows only one call to onConfirm
 * per instance. getContext and onGetLayoutInflater then serve the wrapped context to the subclass
 * and its views.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam;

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
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.spam.SpamActions;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

/**
 * Base of {@link SpamFragment} that wraps its context and injects it on attach.
 *
 * @param <VB> the ViewBinding type for this fragment
 */
public abstract class Hilt_SpamFragment<VB extends ViewBinding> extends ViewBindingFragment<VB> {
  /**
   * Created lazily from the base context and then kept for reuse.
   */
  public FragmentContextWrapper contextWrapper;

  /**
   * Flipped before onConfirm runs, so repeated attaches do not repeat the call.
   */
  public boolean injected16 = false;

  /**
   * When FragmentGetContextFix reports true, getContext still returns the wrapper after the base
   * context is gone.
   */
  public boolean contextReady;

  public Hilt_SpamFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Runs this fragment's injection once.
   */
  @Override
  public final void inject() {
    if (!injected16) {
      injected16 = true;
      // The generated component must implement SpamActions, or this cast throws
      // ClassCastException.
      SpamActions actions = (SpamActions) generatedComponent();
      SpamFragment fragment = (SpamFragment) this;
      actions.onConfirm(fragment);
    }
  }

  @Override
  public final Context getContext() {
    // Returns null instead of wrapping a missing base context, for example before the first
    // attach.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Rejects re-attachment to a different activity than the one the existing wrapper was built
    // for, throwing IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated only when the wrapper is first created, so later context changes do not alter
      // getContext's null handling.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context means views inflated for this fragment obtain their context
    // through Hilt.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

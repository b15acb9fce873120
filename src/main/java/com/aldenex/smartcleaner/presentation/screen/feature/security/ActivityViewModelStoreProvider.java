/*
 * Returns, on each call, the hosting activity's ViewModelStore, so a ViewModel obtained through it
 * is kept at activity scope.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.security;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ActivityViewModelStoreProvider(final Fragment $fragment) {
        super(0);
        this.fragment = $fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // Fails with IllegalStateException if invoked before the fragment is attached.
        final ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}

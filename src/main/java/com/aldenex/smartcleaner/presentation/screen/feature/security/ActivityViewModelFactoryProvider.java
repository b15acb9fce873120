/*
 * Returns, on each call, the hosting activity's default ViewModel factory, so an activity-scoped
 * ViewModel is built by the activity's factory.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.security;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ActivityViewModelFactoryProvider(final Fragment $fragment) {
        super(0);
        this.fragment = $fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The factory is read when invoke runs, not at construction, because the fragment has no
        // activity while it is being constructed.
        final ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}

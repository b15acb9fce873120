/*
 * Supplies the default ViewModel factory of the activity hosting the given fragment, so ViewModels
 * obtained with it are built by the activity's factory; it throws if the fragment is detached when
 * invoked.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}

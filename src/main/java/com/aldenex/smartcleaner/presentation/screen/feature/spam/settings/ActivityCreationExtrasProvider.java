/*
 * Supplies the default ViewModel creation extras of the activity hosting the given fragment;
 * requireActivity throws IllegalStateException if the fragment is not attached when this is
 * invoked.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ActivityCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}

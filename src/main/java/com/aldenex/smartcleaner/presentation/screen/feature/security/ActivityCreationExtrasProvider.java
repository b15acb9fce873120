/*
 * Returns, on each call, the hosting activity's default ViewModel creation extras, for a ViewModel
 * scoped to that activity.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.security;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ActivityCreationExtrasProvider(final Fragment $fragment) {
        super(0);
        this.fragment = $fragment;
    }

    @Override
    public final CreationExtras invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // may only run after attachment.
        final CreationExtras creationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        return creationExtras;
    }
}

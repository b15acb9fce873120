/*
 * Supplies the hosting activity's default CreationExtras for the activity-scoped
 * MainActivityViewModel; through requireActivity it throws IllegalStateException if invoked while
 * the fragment is detached.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.main;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public CreationExtrasGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}

/*
 * Returns the fragment it was built with, so the fragment itself can be supplied lazily as a
 * ViewModelStoreOwner, as SpamSettingsFragment does for its own ViewModel.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.spam.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}

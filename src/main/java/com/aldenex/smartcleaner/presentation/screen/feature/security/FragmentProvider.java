/*
 * Returns the fragment it was built with, acting as the owner producer that makes SecurityFragment
 * itself the ViewModelStoreOwner for its SecurityViewModel.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.security;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentProvider(final Fragment $fragment) {
        super(0);
        this.fragment = $fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

}

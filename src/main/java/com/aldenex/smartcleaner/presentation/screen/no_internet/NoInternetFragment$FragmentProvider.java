/*
 * Returns the fragment given at construction; NoInternetFragment uses it as the
 * ViewModelStoreOwner, so its ViewModel is scoped to that fragment.
 */
package com.aldenex.smartcleaner.presentation.screen.no_internet;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoInternetFragment$FragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public NoInternetFragment$FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }

}

/*
 * Function that returns the fragment given at construction; OwnerProvider calls it so that
 * fragment acts as the ViewModel store owner.
 */
package com.aldenex.smartcleaner.presentation.screen.feature_launch;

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

/*
 * Returns the fragment it was built with; FeatureMainFragment wraps it in ViewModelOwnerGetter so
 * that the feature view model's owner is the fragment itself.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.main;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentGetter extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public FragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
